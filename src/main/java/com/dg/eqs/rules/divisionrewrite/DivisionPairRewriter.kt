/*
 * Picks a distinct pair of AbstractDivision operands with equal denominators and splits it into a
 * left and a right term array, using the same test as DivisionPairMatcher.
 */
package com.dg.eqs.rules.divisionrewrite

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.findDistinctPair
import com.dg.eqs.base.extensions.left
import com.dg.eqs.base.extensions.right
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and
import com.dg.eqs.terms.division.AbstractDivision

internal object DivisionPairRewriter : OperandExtractor {
    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // For [1/x, y, 2/x] the pair is 1/x and 2/x, because the type filter skips y.
        val pair = operands.filterIsInstance<AbstractDivision>().findDistinctPair {
            left.denominator == right.denominator
        }
        val left = ofTermArray(pair?.left)
        val right = ofTermArray(pair?.right)

        return left and right
    }
}
