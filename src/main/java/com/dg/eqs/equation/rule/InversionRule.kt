/*
 * Configures the equation shifting step from a PositiveTerm to a Term.
 */
package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.UnwrappingIntegrator
import com.dg.eqs.shifting.mapper.ToPlainMapper
import com.dg.eqs.match.predicate.ScopedUnitSourceMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.PositiveTerm

/**
 * Because this is an object, the strategy of every Equation shares this one instance. It uses the
 * same UnwrappingIntegrator as IdentityRule.
 */
object InversionRule : ShiftingStep<PositiveTerm, Term>(
	ScopedUnitSourceMatcher,
	ToPlainMapper,
	ElementFoldReducer,
	UnwrappingIntegrator,
	EquationFactory
)
