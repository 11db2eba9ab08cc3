/*
 * Declares a singleton TopicInfo page that reports itself as not dismissible and shows the
 * order-of-operations layout.
 */
package com.dg.eqs.lesson.topics

import com.dg.eqs.base.resource.LayoutRes
import com.dg.eqs.game.lesson.topic.TopicInfo
import com.dg.xequals1.R

/**
 * 'Order of operations' page.
 */
object OrderOfOperationsInfo : TopicInfo() {
    override val isDismissible: Boolean
        get() = false

    override val info = LayoutRes(R.layout.info_order_of_operations)
}
