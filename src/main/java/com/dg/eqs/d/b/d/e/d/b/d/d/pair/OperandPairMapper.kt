package com.dg.eqs.d.b.d.e.d.b.d.d.pair

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.OperandExtractor
import com.dg.eqs.d.b.d.e.b.condensing.SidePair
import com.dg.eqs.d.b.d.e.b.condensing.and

/**
 * Splits the operands into a [SidePair] whose sides hold the first and
 * the second operand, each wrapped in its own operand list.
 */
object OperandPairMapper : OperandExtractor {

    /**
     * Any operand after the second is left out of both sides of the pair.
     */
    override fun extract(operands: Terms): SidePair<Terms, Terms> =
        ofTermArray(operands.first()) and ofTermArray(operands.second())
}
