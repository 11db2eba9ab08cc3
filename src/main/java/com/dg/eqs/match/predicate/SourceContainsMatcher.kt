package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Matches whenever the whole source contains the source side.
 */
public object SourceContainsMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        // No type checks: any source side qualifies, and the target side is ignored.
        return source.contains(sourceSide)
    }
}
