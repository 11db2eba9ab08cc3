/*
 * Defines the division condensing step that cancels a common factor of two integers; a private
 * combiner does the arithmetic.
 */
package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.base.builders.numberTerm
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.Combiner
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.ValueCombiner
import com.dg.eqs.d.b.d.e.d.b.d.d.compare.SameBaseGreater
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper
import com.dg.eqs.term.base.integer.IntegerValue

/**
 * Two numbers with a common factor are both divided by their greatest one: 6/4 becomes 3/2, and
 * 8/2 becomes 4, since a denominator of one is left out.
 */
object CancelRule : CondensingStep<IntegerValue, IntegerValue>(
    SameBaseGreater,
    OperandPairMapper,
    ValueCombiner,
    FactorCanceller
)

private object FactorCanceller : Combiner<IntegerValue, IntegerValue> {
    override fun combine(left: IntegerValue, right: IntegerValue): Terms {
        // The factor is taken from value, while the quotients below divide signedValue; the factor
        // divides both parts exactly.
        val factor = left.value.toBigInteger().gcd(right.value.toBigInteger()).toInt()
        // When the denominator equals the factor it becomes 1, so only the numerator is returned:
        // 10 and 5 give factor 5 and the single term 2.
        if (right.signedValue() == factor) return ofTermArray(numberTerm(left.signedValue() / factor))
        // Otherwise both parts are divided by the factor: 12 and 8 give factor 4, and the terms 3
        // and 2.
        return ofTermArray(numberTerm(left.signedValue() / factor), numberTerm(right.signedValue() / factor))
    }
}
