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
        // Matches an operand with another whose negation equals it, such as x and -x; the matcher has
        // already found one.
        val pair = operands findDistinctPair { left == right.negate() }
        return checkNotNull(pair).let { ofTermArray(it.left) and ofTermArray(it.right) }
    }

}
