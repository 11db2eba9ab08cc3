/*
 * Declares a singleton page, enabled through its base class, not dismissible, showing the how-to
 * layout.
 */
package com.dg.eqs.lesson.arithmetic

import com.dg.eqs.base.resource.LayoutRes
import com.dg.xequals1.R

/**
 * 'How to' page.
 */
object HowToInfo : ArithmeticInfoPage() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_how_to)
}
