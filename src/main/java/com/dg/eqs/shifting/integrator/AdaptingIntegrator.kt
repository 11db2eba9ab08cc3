package com.dg.eqs.shifting.integrator

import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

/**
 * Requires a positive target side; source terms are appended through plus.
 */
object AdaptingIntegrator : Integrator<PositiveTerm> {
    override fun integrate(source: Terms, targetSide: PositiveTerm) =
        targetSide.plus(source)
}
