/*
 * Configures the equation shifting step from a Product to a Term. It is the only equation rule
 * whose source type is Product.
 */
package com.dg.eqs.equation.rule

import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.shifting.integrator.ResolvingIntegrator
import com.dg.eqs.shifting.mapper.ConvertedSourceMapper
import com.dg.eqs.match.predicate.ScopedMarkerMatcher
import com.dg.eqs.match.reduce.ElementFoldReducer
import com.dg.eqs.equation.rule.factory.EquationFactory
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

/**
 * Uses ResolvingIntegrator like LogRule and SubtractionRule, but pairs it with its own
 * ScopedMarkerMatcher and ConvertedSourceMapper.
 */
object ModuloRule : ShiftingStep<Product, Term>(
	ScopedMarkerMatcher,
	ConvertedSourceMapper,
	ElementFoldReducer,
	ResolvingIntegrator,
	EquationFactory
)
