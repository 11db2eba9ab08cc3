/*
 * Takes the last operand satisfying isDivisionThroughPositiveOne and the operand right before it,
 * and returns each in its own term array as the left and right sides.
 */
package com.dg.eqs.rules.divisionrewrite

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.isDivisionThroughPositiveOne
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object DivisionThroughOneRewriter : OperandExtractor {
    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // This needs a match that is not at index 0, which DivisionOneMatcher checks, so that
        // index - 1 is valid.
        val divisionThroughOneIndex = operands.indexOfLast(Term::isDivisionThroughPositiveOne)
        val left = ofTermArray(operands[divisionThroughOneIndex - 1])
        val right = ofTermArray(operands[divisionThroughOneIndex])

        return left and right
    }
}
