package com.dg.eqs.match.reduce

import com.dg.eqs.shifting.Withdrawal
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Removes every term of the source from the source side, one after another.
 */
public object ElementFoldReducer : Withdrawal<Term> {

    override fun withdraw(source: Terms, sourceSide: Term): Term {
        var result: Term = sourceSide

        // Each removal applies to the previous result, in iteration order; an empty source returns
        // the source side unchanged.
        for(term in source) {
            result = result.removeTerm(term)
        }

        return result
    }
}
