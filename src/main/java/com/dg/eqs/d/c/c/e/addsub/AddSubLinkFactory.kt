/*
 * Builds the step for an addition or subtraction link from the detector's kind: valid kinds give a
 * ValidStep with the matching info and the calculator's result, and invalid kinds give an
 * InvalidStep with the matching mistake and the link's origin.
 */
package com.dg.eqs.d.c.c.e.addsub

import com.dg.eqs.lesson.arithmetic.AdditionInfo
import com.dg.eqs.lesson.arithmetic.SubtractionInfo
import com.dg.eqs.core.lesson.mistake.OperationCondensing
import com.dg.eqs.link.Link
import com.dg.eqs.link.Step
import com.dg.eqs.core.link.selection.condensing.SelectionCalculator

class AddSubLinkFactory(
    private val detector: CondensingAddSubDetector,
    private val calculator: SelectionCalculator
) {

    fun createResult(link: Link): Step {
        // The when is an expression over all four enum entries, so a new AddSubCondensingKind
        // entry stops this from compiling until it is handled.
        return when (detector.detect(link)) {
            AddSubCondensingKind.ValidSingleSelectionCondensingAddition -> Step.ValidStep(
                AdditionInfo, calculator.calculate(link)
            )
            AddSubCondensingKind.ValidSingleSelectionCondensingSubtraction -> Step.ValidStep(
                SubtractionInfo, calculator.calculate(link)
            )
            AddSubCondensingKind.InvalidSingleSelectionCondensingAddition -> Step.InvalidStep(
                OperationCondensing.InvalidAddition, link.origin
            )
            AddSubCondensingKind.InvalidSingleSelectionCondensingSubtraction -> Step.InvalidStep(
                OperationCondensing.InvalidSubtraction, link.origin
            )
        }
    }
}
