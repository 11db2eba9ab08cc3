/*
 * Configures the equation shifting step from a PositiveTerm to a PositiveTerm. Apart from
 * IdentityRule, this is the only rule whose source and target types are the same.
 */
package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.JoiningIntegrator
import com.dg.eqs.shifting.mapper.ConvertedPairMapper
import com.dg.eqs.match.predicate.ScopedUnitBothMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.signed.PositiveTerm

/**
 * Shares JoiningIntegrator with MultiplicationRule.
 */
object ReciprocalRule : ShiftingStep<PositiveTerm, PositiveTerm>(
	ScopedUnitBothMatcher,
	ConvertedPairMapper,
	ElementFoldReducer,
	JoiningIntegrator,
	EquationFactory
)
