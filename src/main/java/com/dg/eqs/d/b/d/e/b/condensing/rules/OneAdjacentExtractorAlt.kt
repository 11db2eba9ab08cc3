/*
 * Takes the first term for which isOne holds as the left side and the term after it as the right
 * side. Each is wrapped as a one-term group.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isOne
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

object OneAdjacentExtractorAlt: OperandExtractor {

    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // Needs a term after that first match. For example, [a, 1, b, 1] gives index 1, left [1]
        // and right [b]. Through apply, the result replaces b.
        val index = operands.indexOfFirst(Term::isOne)
        val left = operands[index]
        val right = operands[index + 1]

        return ofTermArray(left) and ofTermArray(right)
    }
}
