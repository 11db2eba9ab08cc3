package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.NegativeTerm

/**
 * Matches when the source side is a [NegativeTerm] and contains the whole source.
 */
public object ScopedSourceMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is NegativeTerm) return false
        // Direction is reversed from the contains matchers: the source side must hold every source
        // term.
        return sourceSide.containsAll(source)
    }
}
