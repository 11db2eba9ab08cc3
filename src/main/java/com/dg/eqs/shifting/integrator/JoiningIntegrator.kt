package com.dg.eqs.shifting.integrator

import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.signed.PositiveTerm

/**
 * Relies on PositiveTerm's minus taking Terms; the target comes first.
 */
object JoiningIntegrator : Integrator<PositiveTerm> {
    override fun integrate(source: Terms, targetSide: PositiveTerm) = targetSide.minus(source)
}
