/*
 * Turns a division link into a step: a valid kind gives a ValidStep with division info and the
 * calculator's result, and each invalid kind gives an InvalidStep with its matching mistake and
 * the link's origin.
 */
package com.dg.eqs.core.link.selection.condensing.division

import com.dg.eqs.lesson.arithmetic.DivisionInfo
import com.dg.eqs.core.lesson.mistake.OperationCondensing
import com.dg.eqs.link.Link
import com.dg.eqs.link.Step
import com.dg.eqs.core.link.selection.condensing.SelectionCalculator

class DivisionLinkFactory(
    private val detector: CondensingDivisionDetector,
    private val calculator: SelectionCalculator
) {

    fun createResult(link: Link): Step {
        return when (detector.detect(link)) {
            // The calculator runs only for the valid kind, so no invalid division, including one
            // through zero, is ever computed.
            DivisionCondensingKind.ValidSingleSelectionCondensingDivision -> Step.ValidStep(
                DivisionInfo, calculator.calculate(link)
            )
            DivisionCondensingKind.InvalidSingleSelectionCondensingDivisionThroughZero -> Step.InvalidStep(
                OperationCondensing.InvalidDivisionThroughZero, link.origin
            )
            DivisionCondensingKind.InvalidSingleSelectionCondensingDivision -> Step.InvalidStep(
                OperationCondensing.InvalidDivision, link.origin
            )
        }
    }

}
