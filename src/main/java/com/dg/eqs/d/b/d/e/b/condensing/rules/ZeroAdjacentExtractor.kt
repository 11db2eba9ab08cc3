/*
 * Takes the last term for which isZero holds as the right side and the term before it as the left
 * side. Each is wrapped as a one-term group.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isZero
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

object ZeroAdjacentExtractor: OperandExtractor {

    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // That zero must not stand first. For example, [a, 0, b, 0] gives index 3, left [b] and
        // right [0]. Through apply, b is removed and the result replaces that last zero.
        val index = operands.indexOfLast(Term::isZero)
        val left = operands[index - 1]
        val right = operands[index]

        return ofTermArray(left) and ofTermArray(right)
    }
}
