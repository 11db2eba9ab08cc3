package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.JoiningIntegrator
import com.dg.eqs.shifting.mapper.ToConvertedMapper
import com.dg.eqs.match.predicate.TargetScopedMatcher
import com.dg.eqs.match.reduce.EmptyResultFolder
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.PositiveTerm

/**
 * Shifting step from a [Term] to a [PositiveTerm] for equations.
 *
 * The result is wrapped into an Equation.
 *
 * The rule relies on the following strategies and components:
 * - Matching strategy: [TargetScopedMatcher]
 * - Mapping strategy: [ToConvertedMapper]
 * - Reducing strategy: [EmptyResultFolder]
 * - Result integration strategy: [JoiningIntegrator]
 * - Equation wrapper: [EquationFactory]
 */
object MultiplicationRule : ShiftingStep<Term, PositiveTerm>(
	TargetScopedMatcher,
	ToConvertedMapper,
	EmptyResultFolder,
	JoiningIntegrator,
	EquationFactory
)
