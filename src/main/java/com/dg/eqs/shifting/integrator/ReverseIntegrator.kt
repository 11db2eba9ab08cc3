/*
 * Joins any target side with the source terms through prependTerm and wraps the result in a
 * PositiveTerm rather than a Sum.
 */
package com.dg.eqs.shifting.integrator

import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

object ReverseIntegrator : Integrator<Term> {
    override fun integrate(source: Terms, targetSide: Term): PositiveTerm =
        PositiveTerm(prependTerm(targetSide, source))
}
