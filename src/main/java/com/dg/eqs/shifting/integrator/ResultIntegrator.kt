package com.dg.eqs.shifting.integrator

import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum

/**
 * Only a Sum target is accepted; the source terms are appended through its combineWith.
 */
object ResultIntegrator : Integrator<Sum> {
    override fun integrate(source: Terms, targetSide: Sum): Operation = targetSide combineWith source
}
