/*
 * Singleton condensing step over IntegerValue that SignedTerm lists first in its rule set.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.ValueCombiner
import com.dg.eqs.d.b.d.e.b.condensing.rules.ValueCollectorRule
import com.dg.eqs.d.b.d.e.b.j.match.TwoValues
import com.dg.eqs.operators.SumNumbersOp
import com.dg.eqs.term.base.integer.IntegerValue

/**
 * Input and output are both IntegerValue; the four parts go to CondensingStep in the order shown,
 * unlike the term-based steps.
 */
object PairRule : CondensingStep<IntegerValue, IntegerValue>(
    TwoValues,
    ValueCollectorRule,
    ValueCombiner,
    SumNumbersOp
)
