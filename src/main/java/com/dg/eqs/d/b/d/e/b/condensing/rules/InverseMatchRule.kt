/*
 * Searches the operands for two where the left one equals the negation of the right one, and
 * returns them as the two sides, each wrapped in its own term array.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.findDistinctPair
import com.dg.eqs.base.extensions.left
import com.dg.eqs.base.extensions.right
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object InverseMatchRule : OperandExtractor {

    override fun extract(operands: Terms) : SidePair<Terms, Terms> {
        val pair = operands findDistinctPair { left == right.negate() }
        // When no match is found, both sides receive null.
        return ofTermArray(pair?.left) and ofTermArray(pair?.right)
    }

}
