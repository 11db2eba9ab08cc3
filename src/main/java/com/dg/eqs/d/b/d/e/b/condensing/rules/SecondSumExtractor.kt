/*
 * Takes the first AbstractDivision as the left side and the term following it as the right side.
 * Each is wrapped as a one-term group.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and
import com.dg.eqs.terms.division.AbstractDivision

object SecondSumExtractor: OperandExtractor {

    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // Needs a term after the first AbstractDivision. For example, [a, d, b, e] gives index 1,
        // left [d] and right [b].
        val index = operands.indexOfFirst { it is AbstractDivision }
        val left = operands[index]
        val right = operands[index + 1]

        return ofTermArray(left) and ofTermArray(right)
    }
}
