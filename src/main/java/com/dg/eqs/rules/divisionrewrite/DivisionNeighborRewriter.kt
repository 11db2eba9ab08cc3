/*
 * Takes the first operand satisfying isDivisionThroughPositiveOne and the operand right after it,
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

internal object DivisionNeighborRewriter : OperandExtractor {
    override fun extract(operands: Terms): SidePair<Terms, Terms> {
        // This needs a match that is not in the last slot, which DivisionLastMatcher checks;
        // otherwise the lookups below fall out of range.
        val divisionThroughOneIndex = operands.indexOfFirst(Term::isDivisionThroughPositiveOne)
        val left = ofTermArray(operands[divisionThroughOneIndex])
        val right = ofTermArray(operands[divisionThroughOneIndex + 1])

        return left and right
    }
}
