package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Matches when the source side is a binary division whose right operand is a product
 * containing the whole source, and the target side is a sum.
 */
public object BinaryNestedTargetMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is AbstractDivision) return false
        // The target must be a sum before the right operand is examined; then that operand must be
        // a Product holding every source term.
        if(targetSide !is Sum) return false
        val denominator = sourceSide.denominator
        return if(denominator is Product) denominator.containsAll(source) else false
    }
}
