package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm
import com.dg.eqs.signed.NegativeTerm

/**
 * Matches when the source side is a [NegativeTerm] and contains the whole source,
 * and the target side is a [PositiveTerm].
 */
public object ScopedSourceTargetMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is NegativeTerm) return false
        // Both sides are type-checked; a non-positive target rejects even when the source side
        // holds every source term.
        if(targetSide !is PositiveTerm) return false
        return sourceSide.containsAll(source)
    }
}
