package com.dg.eqs.match.predicate

import com.dg.eqs.shifting.Matcher
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.terms.division.AbstractDivision as BinaryDivision

/**
 * Matches when the source side is a binary division whose left operand is a product
 * containing the whole source.
 */
public object BinaryNestedRightMatcher : Matcher {

    override fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean {
        if(sourceSide !is BinaryDivision) return false
        val nominator = sourceSide.numerator
        // Unlike BinaryNestedMatcher, the left operand is checked; a left operand that is not a
        // Product yields false.
        return if(nominator is Product) nominator.containsAll(source) else false
    }
}
