/*
 * Finds the first zero operand and returns it and the operand right after it as the two sides,
 * each wrapped in a term array.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isZero
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object ZeroIndexPairRule : OperandExtractor {

    // Pairs the first zero operand with the operand that follows it.
    override fun extract(operands: Terms) : SidePair<Terms, Terms> {
        // Operands must contain a zero before the last position; for [a, 0, b, 0] the index is 1,
        // which gives 0 and b.
        val zeroIndex = operands.indexOfFirst(Term::isZero)
        return ofTermArray(operands[zeroIndex]) and ofTermArray(operands[zeroIndex + 1])
    }

}
