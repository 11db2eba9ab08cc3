package com.dg.eqs.match.reduce

import com.dg.eqs.shifting.Withdrawal
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.PositiveValue

/**
 * Always leaves the value `0`, whatever the source and the source side are.
 */
public object EmptyResultFolder : Withdrawal<Term> {

    override fun withdraw(source: Terms, sourceSide: Term): PositiveValue {
        // Both arguments are ignored, so the result is the same even for an empty source.
        return PositiveValue(0)
    }
}
