package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Matches when the source side is a binary division whose right operand is a product
 * containing the whole source.
 */
public object BinaryNestedMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is AbstractDivision) return false
        val denominator = sourceSide.denominator
        // A right operand that is not a Product yields false; containment is checked on that
        // operand, not the whole division.
        return if(denominator is Product) denominator.containsAll(source) else false
    }
}
