/*
 * Configures the equation shifting step from a NegativeTerm to a Term as a single stateless
 * object.
 */
package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.ReverseIntegrator
import com.dg.eqs.shifting.mapper.FromConvertedMapper
import com.dg.eqs.match.predicate.ScopedSourceMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.NegativeTerm

/**
 * EquationFactory is passed as the wrapper, and its wrap builds an Equation from two terms.
 */
object ExponentRule : ShiftingStep<NegativeTerm, Term>(
	ScopedSourceMatcher,
	FromConvertedMapper,
	ElementFoldReducer,
	ReverseIntegrator,
	EquationFactory
)
