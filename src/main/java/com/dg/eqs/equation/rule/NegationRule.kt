package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.AdaptingIntegrator
import com.dg.eqs.shifting.mapper.ConvertedMapper
import com.dg.eqs.match.predicate.ScopedSourceTargetMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.signed.NegativeTerm
import com.dg.eqs.signed.PositiveTerm

/**
 * Shifting step from a [NegativeTerm] to a [PositiveTerm] for equations.
 */
object NegationRule : ShiftingStep<NegativeTerm, PositiveTerm>(
	ScopedSourceTargetMatcher, ConvertedMapper, ElementFoldReducer, AdaptingIntegrator, EquationFactory
)
