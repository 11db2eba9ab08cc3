package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Matches when the source side is a binary division, the target side is a sum
 * and the source contains the right operand of the division.
 */
public object BinaryLeftTargetMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is AbstractDivision) return false
        // The target must be a sum; any other target rejects even when the right operand appears
        // in the source.
        if(targetSide !is Sum) return false
        return source.contains(sourceSide.denominator)
    }
}
