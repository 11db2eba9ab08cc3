/*
 * Pairs the first two SignedTerms in list order, even when other terms stand between them. Each is
 * wrapped as a one-term group.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and
import com.dg.eqs.signed.SignedTerm

object FirstSumPairExtractor: OperandExtractor {

    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // Keeps only SignedTerm elements, in order, so at least two are required. For example, [s,
        // a, t, u] gives left [s] and right [t].
        val signedTerms = operands.filterIsInstance<SignedTerm>()

        return ofTermArray(signedTerms.first()) and ofTermArray(signedTerms.second())
    }
}
