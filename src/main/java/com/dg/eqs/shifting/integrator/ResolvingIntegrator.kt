package com.dg.eqs.shifting.integrator

import com.dg.eqs.shifting.Integrator
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.PositiveDivision

object ResolvingIntegrator : Integrator<Term> {
    // A single term is used as it is, several terms are combined
    private fun resolve(source: Terms): Term = source.singleOrNull() ?: Sum(source)

    /**
     * Divides with the target side first; an empty source falls through to Sum, as do two or more
     * terms.
     */
    override fun integrate(source: Terms, targetSide: Term) =
        resolve(source).let { PositiveDivision(targetSide, it) }
}
