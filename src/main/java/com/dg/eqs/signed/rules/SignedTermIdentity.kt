/*
 * Singleton condensing step over SignedTerm that SignedTerm's own rule set lists fifth.
 */
package com.dg.eqs.signed.rules

import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep
import com.dg.eqs.d.b.d.e.b.j.evaluate.DashPairRule
import com.dg.eqs.d.b.d.e.b.condensing.rules.FirstSumPairExtractor
import com.dg.eqs.d.b.d.e.b.j.match.TwoConstants
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.operators.ChainRightOp

/**
 * Input and output are both SignedTerm; as an object, one instance is shared by every signed
 * term's rule set.
 */
object SignedTermIdentity : CondensingStep<SignedTerm, SignedTerm>(
    TwoConstants,
    FirstSumPairExtractor,
    DashPairRule,
    ChainRightOp
)
