/*
 * Declares a singleton TopicInfo page, not dismissible, showing the division-through-zero layout,
 * which ZeroDivisionHintInfo also uses.
 */
package com.dg.eqs.lesson.topics

import com.dg.eqs.base.resource.LayoutRes
import com.dg.eqs.game.lesson.topic.TopicInfo
import com.dg.xequals1.R

/**
 * 'Division through zero' page.
 */
object DivisionByZeroInfo : TopicInfo() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_division_through_zero)
}
