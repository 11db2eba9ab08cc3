/*
 * Declares a singleton TopicInfo page, not dismissible, showing the info_simplify layout that
 * SimplifyHintInfo also uses.
 */
package com.dg.eqs.lesson.topics

import com.dg.eqs.base.resource.LayoutRes
import com.dg.eqs.game.lesson.topic.TopicInfo
import com.dg.xequals1.R

/**
 * 'Simplify' page.
 */
object SimplifyInfo : TopicInfo() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_simplify)
}
