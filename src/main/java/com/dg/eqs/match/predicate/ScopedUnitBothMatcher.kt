package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

/**
 * Source side and target side must be positive terms, and the source side must contain the whole source.
 */
public object ScopedUnitBothMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is PositiveTerm) return false
        // Both sides must be PositiveTerm; only then is the whole source checked against the
        // source side.
        if(targetSide !is PositiveTerm) return false
        return sourceSide.containsAll(source)
    }
}
