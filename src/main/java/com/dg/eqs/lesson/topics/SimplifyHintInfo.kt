/*
 * Declares a second singleton TopicInfo page, not dismissible, reusing the same info_simplify
 * layout that SimplifyInfo shows.
 */
package com.dg.eqs.lesson.topics

import com.dg.eqs.base.resource.LayoutRes
import com.dg.eqs.game.lesson.topic.TopicInfo
import com.dg.xequals1.R

/**
 * Another page showing the 'Simplify' layout.
 */
object SimplifyHintInfo : TopicInfo() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_simplify)
}
