/*
 * Configures the equation shifting step from an AbstractDivision to a Term.
 */
package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.ResolvingIntegrator
import com.dg.eqs.shifting.mapper.FromAdaptedMapper
import com.dg.eqs.match.predicate.BinaryRightMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.terms.division.AbstractDivision

/**
 * It shares its mapper, reducer, integrator and wrapper with LogRule. Only the matcher,
 * BinaryRightMatcher, sets it apart.
 */
object SubtractionRule : ShiftingStep<AbstractDivision, Term>(
	BinaryRightMatcher,
	FromAdaptedMapper,
	ElementFoldReducer,
	ResolvingIntegrator,
	EquationFactory
)
