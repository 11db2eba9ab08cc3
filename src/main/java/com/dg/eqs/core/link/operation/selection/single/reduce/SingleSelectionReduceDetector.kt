/*
 * Decides whether one term may be reduced by another. It wraps the pair in a temporary
 * PositiveDivision and Link, asks CondensingDivisionDetector about that link, and maps each
 * condensing kind to exactly one reduce kind.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.link.Link
import com.dg.eqs.core.link.selection.condensing.division.CondensingDivisionDetector
import com.dg.eqs.core.link.selection.condensing.division.DivisionCondensingKind

internal class SingleSelectionReduceDetector(private val condensingDivisionDetector: CondensingDivisionDetector) {

    fun detect(numerator: Term, denominator: Term): SingleSelectionReduceKind {
        val division = PositiveDivision(numerator, denominator)
        // Only the new division and the two terms go into the link, not the relation they came
        // from, so the check looks at this pair alone.
        val link = Link(division, numerator, denominator)
        val condensingKind = condensingDivisionDetector.detect(link)
        // The when covers the three condensing kinds without an else, so any new kind added there
        // needs its own mapping here.
        return when (condensingKind) {
            DivisionCondensingKind.ValidSingleSelectionCondensingDivision -> SingleSelectionReduceKind.ValidSingleSelectionReduce
            DivisionCondensingKind.InvalidSingleSelectionCondensingDivisionThroughZero -> SingleSelectionReduceKind.InvalidSingleSelectionReduceThroughZero
            DivisionCondensingKind.InvalidSingleSelectionCondensingDivision -> SingleSelectionReduceKind.InvalidSingleSelectionReduce
        }
    }
}
