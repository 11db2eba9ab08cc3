/*
 * Names the info pages for fraction-reducing mistakes. StepExecutor shows Invalid when a link's
 * shape cannot be reduced.
 */
package com.dg.eqs.core.info.operation.condensing

import com.dg.eqs.core.information.invalid.ExpressionInfo
import com.dg.eqs.lesson.topics.DivisionByZeroInfo
import com.dg.eqs.lesson.topics.SimplifyInfo

/**
 * The mistakes of reducing a fraction: through zero, or a pair that cannot be reduced.
 */
val ThroughZero: ExpressionInfo = DivisionByZeroInfo

val Invalid: ExpressionInfo = SimplifyInfo
