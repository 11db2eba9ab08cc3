/*
 * Declares a singleton page, enabled through its base class, not dismissible, showing the addition
 * layout.
 */
package com.dg.eqs.lesson.arithmetic

import com.dg.eqs.base.resource.LayoutRes
import com.dg.xequals1.R

/**
 * 'Addition' page.
 */
object AdditionInfo : ArithmeticInfoPage() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_addition)
}
