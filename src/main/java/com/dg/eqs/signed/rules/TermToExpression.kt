/*
 * Singleton condensing step that SignedTerm lists twelfth in its rule set, taking AbstractDivision
 * and producing Terms.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DivisionLeftRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.SecondSumExtractor
import com.dg.eqs.d.b.d.e.b.j.match.VariableFirst
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.operators.NestRightOp

/**
 * Uses the same DivisionLeftRule as NegatedTermToExpression, with its own matcher, extractor and
 * operator.
 */
object TermToExpression : CondensingStep<AbstractDivision, Terms>(
    VariableFirst,
    SecondSumExtractor,
    DivisionLeftRule,
    NestRightOp
)
