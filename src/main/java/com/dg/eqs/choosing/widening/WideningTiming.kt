/*
 * Reads the widening delay, in milliseconds, from an integer resource at construction.
 */
package com.dg.eqs.choosing.widening

import android.content.res.Resources
import com.dg.xequals1.R

class WideningTiming(resources: Resources) {

    val delayMillis: Long = resources.getInteger(R.integer.widening_delay_in_ms).toLong()
}
