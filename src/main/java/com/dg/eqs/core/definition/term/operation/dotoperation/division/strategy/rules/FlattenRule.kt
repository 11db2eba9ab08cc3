/*
 * Builds the condensing step for a division whose left operand is itself a division, found by
 * VariableFirst and evaluated by DivisionLeftRule; the combiner returns the two terms that become
 * the new operands.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionLeftRule
import com.dg.eqs.d.b.d.e.b.j.match.VariableFirst
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.terms.division.AbstractDivision

/**
 * (a/b)/c becomes a/(b·c); the sign of the inner division goes into a.
 */
object FlattenRule : CondensingStep<AbstractDivision, Terms>(
    VariableFirst,
    OperandPairMapper,
    DivisionLeftRule,
    InnerDenominatorJoiner
)

private object InnerDenominatorJoiner : Combiner<AbstractDivision, Terms> {
    override fun combine(left: AbstractDivision, right: Terms): Terms {
        val inner = left.reversed()
        // The first result term is the head of the reversed inner division; the second is a Sum
        // that prependTerm builds from that division's tail and the outer right operands, so the
        // outer divisor joins the inner rest in one Sum.
        return ofTermArray(inner.head(), Sum(prependTerm(inner.tail(), right)))
    }
}
