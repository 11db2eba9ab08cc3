package com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.TermPairRule
import com.dg.eqs.d.b.d.e.d.b.d.d.compare.FirstOtherSecondSign
import com.dg.eqs.d.b.d.e.d.b.d.d.pair.OperandPairMapper

/**
 * a/(-b) becomes (-a)/b: the sign moves up into the numerator.
 */
object SortRule : CondensingStep<Term, Term>(
    FirstOtherSecondSign,
    OperandPairMapper,
    TermPairRule,
    SignSwap
)
