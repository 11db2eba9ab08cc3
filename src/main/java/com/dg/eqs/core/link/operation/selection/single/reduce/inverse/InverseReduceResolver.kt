/*
 * Turns a link into a Step for an inverse reduce. The detector's verdict decides the outcome, and
 * only a valid verdict lets the calculator rewrite the relation.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce.inverse

import com.dg.eqs.lesson.arithmetic.ReduceInfo
import com.dg.eqs.core.info.operation.condensing.Invalid
import com.dg.eqs.core.info.operation.condensing.ThroughZero
import com.dg.eqs.link.Link
import com.dg.eqs.link.Step
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceKind

internal class InverseReduceResolver(
    private val detector: InverseReduceDetector,
    private val calculator: InverseReduceCalculator
) {

    fun resolve(link: Link): Step {
        return when (detector.detect(link)) {
            SingleSelectionReduceKind.ValidSingleSelectionReduce -> Step.ValidStep(
                ReduceInfo,
                calculator.calculate(link)
            )
            // Both refusals return the unchanged origin relation and differ only in the info they
            // carry, ThroughZero or Invalid.
            SingleSelectionReduceKind.InvalidSingleSelectionReduceThroughZero -> Step.InvalidStep(
                ThroughZero,
                link.origin
            )
            SingleSelectionReduceKind.InvalidSingleSelectionReduce -> Step.InvalidStep(
                Invalid,
                link.origin
            )
        }
    }
}
