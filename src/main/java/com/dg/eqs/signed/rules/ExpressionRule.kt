/*
 * Singleton condensing step that SignedTerm lists second in its rule set, right after PairRule.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.ZeroIndexPairRule
import com.dg.eqs.d.b.d.e.b.j.match.LeftFlag
import com.dg.eqs.operators.KeepRightOp

/**
 * Maps Terms to Terms; PassThroughRule here is the same object ExpressionIdentity uses.
 */
object ExpressionRule : CondensingStep<Terms, Terms>(
    LeftFlag,
    ZeroIndexPairRule,
    PassThroughRule,
    KeepRightOp
)
