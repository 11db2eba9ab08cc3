/*
 * Resets an animation drawable by showing its first frame, index zero.
 */
package com.dg.eqs.base.extensions

import android.graphics.drawable.AnimationDrawable

fun AnimationDrawable.reset() = selectDrawable(0)
