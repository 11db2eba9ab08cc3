/*
 * Gathers the integer-value operands in their original order, then builds the left side from the
 * first of them and the right side from the last, each wrapped in a term array.
 */
package com.dg.eqs.d.b.d.e.b.condensing.rules

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.last
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue as Value
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object ValueCollectorRule : OperandExtractor {

    // Pairs the first and the last value among the operands.
    override fun extract(operands: Terms) : SidePair<Terms, Terms> {
        val collected = ArrayList<Term>()
        // Non-value operands are skipped, so [x, 2, y, 5] collects [2, 5].
        for (entry in operands) if (entry is Value) collected += entry
        return ofTermArray(collected.first()) and ofTermArray(collected.last())
    }

}
