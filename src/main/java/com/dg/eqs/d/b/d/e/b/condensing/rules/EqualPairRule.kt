/*
 * Searches the operands for two that compare equal and returns them as the left and right sides,
 * each wrapped in its own term array.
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

internal object EqualPairRule : OperandExtractor {

    override fun extract(operands: Terms) : SidePair<Terms, Terms> {
        val pair = operands findDistinctPair { left == right }
        // When no pair is found, both sides receive null instead of an operand.
        return ofTermArray(pair?.left) and ofTermArray(pair?.right)
    }

}
