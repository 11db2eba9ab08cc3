package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

/**
 * Matches when the source side is a positive term and contains the whole source.
 */
public object ScopedUnitSourceMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        // Unlike ScopedSourceMatcher, the source side must be a PositiveTerm; the target side is
        // ignored.
        if(sourceSide !is PositiveTerm) return false
        return sourceSide.containsAll(source)
    }
}
