package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.ResultIntegrator
import com.dg.eqs.shifting.mapper.AdaptedMapper
import com.dg.eqs.match.predicate.BinaryLeftTargetMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Shifting step from an [AbstractDivision] to a [Sum] for equations.
 *
 * It extends the base [ShiftingStep] class and utilizes specific components for
 * matching, mapping, reducing, integrating, and wrapping the operations.
 */
object DivisionRule : ShiftingStep<AbstractDivision, Sum>(
	BinaryLeftTargetMatcher,
	AdaptedMapper,
	ElementFoldReducer,
	ResultIntegrator,
	EquationFactory
)
