package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Matches when the source side is a binary division whose left operand is a product
 * containing the whole source.
 */
public object BinaryNestedRightMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is AbstractDivision) return false
        val numerator = sourceSide.numerator
        // Unlike BinaryNestedMatcher, the left operand is checked; a left operand that is not a
        // Product yields false.
        return if(numerator is Product) numerator.containsAll(source) else false
    }
}
