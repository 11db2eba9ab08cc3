/*
 * Maps each condensing mistake to the hint page shown for it. StepExecutor uses MixedTerms when a
 * reduce link mixes terms.
 */
package com.dg.eqs.core.lesson.mistake

import com.dg.eqs.core.information.invalid.ExpressionInfo
import com.dg.eqs.lesson.topics.OrderOfOperationsInfo
import com.dg.eqs.lesson.topics.SimplifyHintInfo
import com.dg.eqs.lesson.topics.ZeroDivisionHintInfo

/**
 * The mistakes of condensing two linked terms, each shown by its hint page.
 */
object OperationCondensing {
    val InvalidDivisionThroughZero: ExpressionInfo = ZeroDivisionHintInfo
    /**
     * InvalidDivision, InvalidAddition and InvalidSubtraction share SimplifyHintInfo, so all three
     * show the same page.
     */
    val InvalidDivision: ExpressionInfo = SimplifyHintInfo
    val InvalidAddition: ExpressionInfo = SimplifyHintInfo
    val InvalidSubtraction: ExpressionInfo = SimplifyHintInfo
    val MixedTerms: ExpressionInfo = OrderOfOperationsInfo
}
