package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

/**
 * Matches when the whole source contains the source side and the target side is a positive term.
 */
public object TargetScopedMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        // Only the target's type is checked; the source side may be any term.
        if(targetSide !is PositiveTerm) return false
        return source.contains(sourceSide)
    }
}
