/*
 * Configures the equation shifting step from a Term to a Term.
 */
package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.UnwrappingIntegrator
import com.dg.eqs.shifting.mapper.PlainMapper
import com.dg.eqs.match.predicate.SourceContainsMatcher
import com.dg.eqs.match.reduce.EmptyResultFolder
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.core.definition.term.Term

/**
 * Besides MultiplicationRule, this is the only equation rule that reduces with EmptyResultFolder
 * instead of ElementFoldReducer.
 */
object IdentityRule : ShiftingStep<Term, Term>(
	SourceContainsMatcher,
	PlainMapper,
	EmptyResultFolder,
	UnwrappingIntegrator,
	EquationFactory
)
