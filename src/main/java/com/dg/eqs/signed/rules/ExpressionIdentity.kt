/*
 * Singleton condensing step that SignedTerm lists third in its rule set, so one instance serves
 * every signed term.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.PassThroughRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.ZeroAdjacentExtractor
import com.dg.eqs.d.b.d.e.b.j.match.RightNegated
import com.dg.eqs.operators.KeepLeftOp

/**
 * Takes Terms and yields Terms; its third part, PassThroughRule, is shared with ExpressionRule, so
 * changing it affects both.
 */
object ExpressionIdentity : CondensingStep<Terms, Terms>(
    RightNegated,
    ZeroAdjacentExtractor,
    PassThroughRule,
    KeepLeftOp
)
