package com.dg.eqs.core.information.invalid

import com.dg.eqs.game.lesson.topic.TopicInfo

/**
 * The info of an invalid step: the topic page that explains the mistake.
 */
typealias ExpressionInfo = TopicInfo
