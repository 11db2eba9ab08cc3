package com.dg.eqs.shifting.integrator

import com.dg.eqs.base.builders.prependTerm
import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

/**
 * Like ReverseIntegrator, but the source terms are negated before joining the target.
 */
object UnwrappingIntegrator : Integrator<Term> {
    override fun integrate(source: Terms, targetSide: Term) =
        PositiveTerm(prependTerm(targetSide, source.negated()))
}
