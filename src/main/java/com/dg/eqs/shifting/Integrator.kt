/*
 * Adds the shifted source terms to the target side and returns the target side's new term.
 */
package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

interface Integrator<T : Term> {
    fun integrate(source: Terms, targetSide: T): Term
}
