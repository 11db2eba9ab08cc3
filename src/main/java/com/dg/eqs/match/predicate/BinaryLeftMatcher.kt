package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Matches when the source side is a binary division and the source contains its right operand.
 */
public object BinaryLeftMatcher : Matcher {

    /**
     * The target side is never consulted; only the division's right operand is looked up in the
     * source.
     */
    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is AbstractDivision) return false
        return source.contains(sourceSide.denominator)
    }
}
