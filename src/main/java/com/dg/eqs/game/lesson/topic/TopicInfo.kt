/*
 * Subclasses still supply info and isDismissible; ExpressionInfo is an alias of this type.
 */
package com.dg.eqs.game.lesson.topic

import com.dg.eqs.core.information.LevelInfo

/**
 * An info page on a topic (order of operations, simplifying, division through zero), always enabled.
 */
abstract class TopicInfo : LevelInfo() {
    override val isEnabled: Boolean
        get() = true
}
