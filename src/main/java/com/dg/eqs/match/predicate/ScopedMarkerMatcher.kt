package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

/**
 * Matches when the source side is a product containing all the source parts.
 */
public object ScopedMarkerMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is Product) return false
        // Any non-Product source side is rejected; the target side never affects the result.
        return sourceSide.containsAll(source)
    }
}
