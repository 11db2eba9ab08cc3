/*
 * Joins any target side with the source terms into one Sum, built by prependTerm from the target
 * and the source.
 */
package com.dg.eqs.shifting.integrator

import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum

object ConvertingIntegrator : Integrator<Term> {
    override fun integrate(source: Terms, targetSide: Term) = Sum(prependTerm(targetSide, source))
}
