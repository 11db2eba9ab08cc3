/*
 * Declares a singleton page, enabled through its base class, not dismissible, showing the
 * multiplication layout.
 */
package com.dg.eqs.lesson.arithmetic

import com.dg.eqs.base.resource.LayoutRes
import com.dg.xequals1.R

/**
 * 'Multiplication' page.
 */
object MultiplicationInfo : ArithmeticInfoPage() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_multiplication)
}
