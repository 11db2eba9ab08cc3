package com.dg.eqs.lesson.topics

import com.dg.eqs.base.resource.LayoutRes
import com.dg.eqs.game.lesson.topic.TopicInfo
import com.dg.xequals1.R

/**
 * Another page showing the 'Division through zero' layout.
 */
object ZeroDivisionHintInfo : TopicInfo() {
    override val isDismissible: Boolean
        get() = false

    /**
     * Reuses the DivisionByZeroInfo layout, so both pages show the same content.
     */
    override val info = LayoutRes(R.layout.info_division_through_zero)
}
