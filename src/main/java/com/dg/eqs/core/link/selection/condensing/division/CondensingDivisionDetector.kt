/*
 * Classifies a selected division, reached through a link's common parent, as condensable, invalid
 * because the denominator is zero, or invalid for another reason. detect tries a fixed list of
 * predicates in order, returns the kind of the first one that matches, and falls back to valid
 * when none does. Every predicate reads the numerator and denominator through the two getters,
 * which cast the common parent, so detect only works on links whose common parent is a Division.
 * The predicates pair numerator and denominator types (values, variables, positive terms, sums)
 * and leave out a few cases, such as equal sides or a denominator of one.
 */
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

class CondensingDivisionDetector {

    /**
     * Both casts throw ClassCastException unless the common parent is a Division.
     */
    private fun getDenominator(link: Link) = (link.commonParent as Division).denominator
    private fun getNumerator(link: Link) = (link.commonParent as Division).numerator

    private fun isDenominatorZero(link: Link) = getDenominator(link).isZero()

    /**
     * Applies only when both sides are PositiveValue and the denominator is not one; it matches when
     * they share no factor above one, which the cancel rule's matcher asks. For example, 2 over 3
     * matches and is invalid, while 4 over 6, 8 over 2 and 6 over 1 do not match here.
     */
    private fun isNumeratorCoprimeToDenominator(link: Link): Boolean {
        if (getDenominator(link).isOne()) return false
        val numerator = getNumerator(link) as? PositiveValue ?: return false
        val denominator = getDenominator(link) as? PositiveValue ?: return false
        // The operands go in numerator first, and the result is inverted, so this check fires
        // exactly when SameBaseGreater does not match the pair.
        return !SameBaseGreater.matchesOperands(ofTermArray(numerator, denominator))
    }

    /**
     * A zero numerator is left out, so 0 over a variable is not flagged by this check; the two
     * value-over checks below leave out zero the same way.
     */
    private fun isNonZeroValueOverVariable(link: Link) = getNumerator(link) is PositiveValue && getDenominator(link) is NegativeVariable && getNumerator(link) != PositiveValue(0)

    private fun isNonZeroValueOverPositiveTerm(link: Link) = getNumerator(link) is PositiveValue && getDenominator(link) is PositiveTerm && getNumerator(link) != PositiveValue(0)

    private fun isNonZeroValueOverSum(link: Link) = getNumerator(link) is PositiveValue && getDenominator(link) is Sum && getNumerator(link) != PositiveValue(0)

    /**
     * A denominator equal to PositiveValue(1) is excluded here and in the other non-one value
     * checks, so these checks never flag anything over the literal 1.
     */
    private fun isVariableOverNonOneValue(link: Link) = getNumerator(link) is NegativeVariable && getDenominator(link) is PositiveValue && getDenominator(link) != PositiveValue(1)

    /**
     * Equal sides are left out, so x over x is not flagged here while x over y is; the
     * positive-term and sum checks below also leave out equal sides this way.
     */
    private fun isVariableOverOtherVariable(link: Link) = getNumerator(link) is NegativeVariable && getDenominator(link) is NegativeVariable && getNumerator(link) != getDenominator(link)

    /**
     * This check and the other mixed-type checks make no exception for equal sides or for one.
     */
    private fun isVariableOverPositiveTerm(link: Link) = getNumerator(link) is NegativeVariable && getDenominator(link) is PositiveTerm

    private fun isVariableOverSum(link: Link) = getNumerator(link) is NegativeVariable && getDenominator(link) is Sum

    private fun isPositiveTermOverNonOneValue(link: Link) = getNumerator(link) is PositiveTerm && getDenominator(link) is PositiveValue && getDenominator(link) != PositiveValue(1)

    private fun isPositiveTermOverVariable(link: Link) = getNumerator(link) is PositiveTerm && getDenominator(link) is NegativeVariable

    private fun isPositiveTermOverOtherPositiveTerm(link: Link) = getNumerator(link) is PositiveTerm && getDenominator(link) is PositiveTerm && getNumerator(link) != getDenominator(link)

    private fun isPositiveTermOverSum(link: Link) = getNumerator(link) is PositiveTerm && getDenominator(link) is Sum

    private fun isSumOverNonOneValue(link: Link) = getNumerator(link) is Sum && getDenominator(link) is PositiveValue && getDenominator(link) != PositiveValue(1)

    private fun isSumOverVariable(link: Link) = getNumerator(link) is Sum && getDenominator(link) is NegativeVariable

    private fun isSumOverPositiveTerm(link: Link) = getNumerator(link) is Sum && getDenominator(link) is PositiveTerm

    private fun isSumOverOtherSum(link: Link) = getNumerator(link) is Sum && getDenominator(link) is Sum && getNumerator(link) != getDenominator(link)


    // Every matching pattern marks a division that cannot be condensed.
    fun detect(link: Link): DivisionCondensingKind = when {
        // The zero check runs first, so a zero denominator always gets the through-zero kind, even
        // where a later pattern would also match.
        isDenominatorZero(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivisionThroughZero
        // From here on every branch returns the same kind, so their order only decides which
        // predicates get evaluated.
        isNumeratorCoprimeToDenominator(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isNonZeroValueOverVariable(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isNonZeroValueOverPositiveTerm(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isNonZeroValueOverSum(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableOverNonOneValue(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableOverOtherVariable(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableOverPositiveTerm(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isVariableOverSum(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isPositiveTermOverNonOneValue(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isPositiveTermOverVariable(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isPositiveTermOverOtherPositiveTerm(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isPositiveTermOverSum(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isSumOverNonOneValue(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isSumOverVariable(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isSumOverPositiveTerm(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        isSumOverOtherSum(link) -> DivisionCondensingKind.InvalidSingleSelectionCondensingDivision
        else -> DivisionCondensingKind.ValidSingleSelectionCondensingDivision
    }
}
