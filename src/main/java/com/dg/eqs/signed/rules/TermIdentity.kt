/*
 * Singleton condensing step over AbstractDivision that SignedTerm lists ninth in its rule set.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionPairRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.SumPairExtractor
import com.dg.eqs.d.b.d.e.b.j.match.TwoVariables
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.operators.CombineOp

/**
 * Shares DivisionPairRule with NegatedTermIdentity, so a change there reaches both steps.
 */
object TermIdentity : CondensingStep<AbstractDivision, AbstractDivision>(
    TwoVariables,
    SumPairExtractor,
    DivisionPairRule,
    CombineOp
)
