/*
 * An origin step for divisions: it rebuilds the quotient from its new operands, with a special
 * case for the list that is left after the numerator is removed.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy

import com.dg.eqs.base.extensions.isSingle
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.term.operation.Operation
import com.dg.eqs.term.operation.condensing.DefaultOriginCondensing
import com.dg.eqs.term.operation.condensing.OriginCondensing
import com.dg.eqs.terms.division.AbstractDivision

class DivisionCondensing : OriginCondensing {
    private val default = DefaultOriginCondensing()

    /**
     * A lone denominator means the numerator was taken out, which leaves 1 over the denominator:
     * a/x without a is 1/x. Everything else is built as for any operation.
     */
    override fun apply(origin: Operation, newOperands: Terms): Term {
        // Only works for divisions; for any other operation the cast throws.
        val division = origin as AbstractDivision
        // The check is by identity, so only the very denominator object counts; an equal but
        // separate term falls through to the default rebuild.
        return if (newOperands.isSingle() && newOperands.single() === division.denominator)
            division.withOperands(PositiveValue(1), division.denominator)
        else default.apply(origin, newOperands)
    }
}
