/*
 * Removes the shifted source terms from the source side and returns what remains.
 */
package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

interface Withdrawal<S : Term> {
    fun withdraw(source: Terms, sourceSide: S): Term
}
