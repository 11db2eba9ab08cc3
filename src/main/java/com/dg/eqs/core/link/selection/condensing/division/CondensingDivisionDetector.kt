package com.dg.eqs.core.link.selection.condensing.division

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.d.b.d.e.d.b.d.d.compare.SameBaseGreater
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.term.base.variable.NegativeVariable
import com.dg.eqs.core.definition.term.isOne
import com.dg.eqs.core.definition.term.isZero
import com.dg.eqs.signed.PositiveTerm
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision as Division
import com.dg.eqs.link.Link

/**
 * Classifies condensing a division selected by a link. A zero denominator gets its own kind, and
 * every other listed pattern is a plain invalid division.
 */
class CondensingDivisionDetector {

    /**
     * getDividend returns the denominator and getDivisor the numerator, and all checks below use
     * the names in that sense. Both casts throw ClassCastException unless the common parent is a
     * Division.
     */
    private fun getDividend(link: Link) = (link.commonParent as Division).denominator
    private fun getDivisor(link: Link) = (link.commonParent as Division).numerator

    private fun isDividendZero(link: Link) = getDividend(link).isZero()

    /**
     * Applies only when both sides are PositiveValue and the denominator is not one; it matches when
     * they share no factor above one, which the cancel rule's matcher asks. For example, 2 over 3
     * matches and is invalid, while 4 over 6, 8 over 2 and 6 over 1 do not match here.
     */
    private fun isDivisorCoprimeToDividend(link: Link): Boolean {
        if (getDividend(link).isOne()) return false
        val divisor = getDivisor(link) as? PositiveValue ?: return false
        val dividend = getDividend(link) as? PositiveValue ?: return false
        return !SameBaseGreater.matchesOperands(ofTermArray(divisor, dividend))
    }

    private fun isIntegerDivisorWithDecimalDividend(link: Link) = getDivisor(link) is PositiveValue && getDividend(link) is NegativeVariable && getDivisor(link) != PositiveValue(0)

    private fun isIntegerDivisorNonZero(link: Link) = getDivisor(link) is PositiveValue && getDividend(link) is PositiveTerm && getDivisor(link) != PositiveValue(0)

    private fun isDecimalDivisorNonZero(link: Link) = getDivisor(link) is PositiveValue && getDividend(link) is Sum && getDivisor(link) != PositiveValue(0)

    /**
     * A denominator equal to PositiveValue(1) is excluded here and in the other non-one literal
     * checks, so these checks never flag anything over the literal 1.
     */
    private fun isVariableDividendNonOneLiteral(link: Link) = getDivisor(link) is NegativeVariable && getDividend(link) is PositiveValue && getDividend(link) != PositiveValue(1)

    /**
     * Identical numerator and denominator skip this check, so an equal pair can reach the valid
     * result. The same holds for every other pair compared with !=.
     */
    private fun isDistinctDecimalPair(link: Link) = getDivisor(link) is NegativeVariable && getDividend(link) is NegativeVariable && getDivisor(link) != getDividend(link)

    private fun isVariableDividendIntegerDivisor(link: Link) = getDivisor(link) is NegativeVariable && getDividend(link) is PositiveTerm

    private fun isVariableDividendDecimalDivisor(link: Link) = getDivisor(link) is NegativeVariable && getDividend(link) is Sum

    private fun isDividendNonOneLiteral(link: Link) = getDivisor(link) is PositiveTerm && getDividend(link) is PositiveValue && getDividend(link) != PositiveValue(1)

    private fun isVariableDividendLiteralDivisor(link: Link) = getDivisor(link) is PositiveTerm && getDividend(link) is NegativeVariable

    private fun isLiteralDivisorPair(link: Link) = getDivisor(link) is PositiveTerm && getDividend(link) is PositiveTerm && getDivisor(link) != getDividend(link)

    private fun isLiteralDividendVariableDivisor(link: Link) = getDivisor(link) is PositiveTerm && getDividend(link) is Sum

    private fun isDecimalDividendNonOneLiteral(link: Link) = getDivisor(link) is Sum && getDividend(link) is PositiveValue && getDividend(link) != PositiveValue(1)

    private fun isDecimalDividendVariableDivisor(link: Link) = getDivisor(link) is Sum && getDividend(link) is NegativeVariable

    private fun isDecimalDividendIntegerDivisor(link: Link) = getDivisor(link) is Sum && getDividend(link) is PositiveTerm

    private fun isDecimalDividendDecimalDivisor(link: Link) = getDivisor(link) is Sum && getDividend(link) is Sum && getDivisor(link) != getDividend(link)


    // Every matching pattern marks a division that cannot be condensed.
    fun detect(link: Link): DivisionCondensingKind = when {
        // This branch must stay first, so that a zero denominator is reported as division through
        // zero even when a later pattern would also match. All later branches give the same kind,
        // so their order does not affect the result.
        isDividendZero(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivisionThroughZero
        isDivisorCoprimeToDividend(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isIntegerDivisorWithDecimalDividend(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isIntegerDivisorNonZero(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDecimalDivisorNonZero(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableDividendNonOneLiteral(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDistinctDecimalPair(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableDividendIntegerDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableDividendDecimalDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDividendNonOneLiteral(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableDividendLiteralDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isLiteralDivisorPair(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isLiteralDividendVariableDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDecimalDividendNonOneLiteral(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDecimalDividendVariableDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDecimalDividendIntegerDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isDecimalDividendDecimalDivisor(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        else -> DivisionCondensingKind.ValidSingleSelectionCondensingDivision
    }
}
