package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Matches when the source side is a binary division and the source contains its left operand.
 */
public object BinaryRightMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is AbstractDivision) return false
        // Unlike BinaryLeftMatcher, the left operand is looked up; the target side is unused.
        return source.contains(sourceSide.numerator)
    }
}
