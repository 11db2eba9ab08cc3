/*
 * Divides one selected term by another inside a relation and writes the simplified outcome back
 * where the two terms stood.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.PositiveDivision

internal class SingleSelectionReduceCalculator {

    private fun buildQuotient(numerator: Term, denominator: Term): Term {
        // reduced() may return another division or a single term, and reduce() picks its branch by
        // which one comes back.
        return PositiveDivision(numerator, denominator).reduced()
    }

    fun reduce(origin: Relation<*>, numerator: Term, denominator: Term): Relation<*> {
        val quotient = buildQuotient(numerator, denominator)
        return if (quotient is AbstractDivision) {
            // the quotient is still a fraction: put its parts in place of numerator and denominator
            val reduced = quotient.reversed()
            origin.replaceTerm(numerator, reduced.headTerm)
                .replaceTerm(denominator, reduced.tailTerm)
        } else {
            // A quotient equal to PositiveValue(1) means the two terms cancel, so both are
            // removed; any other single term, such as 2 for 6 over 3, replaces the numerator and
            // the denominator is dropped.
            if (quotient == PositiveValue(1)) origin.removeTerm(numerator).removeTerm(denominator)
            else origin.removeTerm(denominator).replaceTerm(numerator, quotient)
        }
    }
}
