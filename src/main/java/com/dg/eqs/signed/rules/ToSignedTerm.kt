/*
 * Singleton condensing step that SignedTerm lists seventh in its rule set, taking Terms and
 * producing SignedTerm.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DashRightRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.FirstMatchingExtractor
import com.dg.eqs.d.b.d.e.b.j.match.SingleConstant
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.operators.ApplyRightToLeftOp

/**
 * Input is Terms and output is SignedTerm; as an object, one instance is shared by every signed
 * term's rule set.
 */
object ToSignedTerm : CondensingStep<Terms, SignedTerm>(
    SingleConstant,
    FirstMatchingExtractor,
    DashRightRule,
    ApplyRightToLeftOp
)
