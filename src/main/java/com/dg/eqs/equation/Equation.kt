/*
 * Models an equation as a BinaryRelation of two terms and supplies the shifting steps that apply
 * to it. Each instance builds one ShiftingStrategy from thirteen shared rule objects, all of which
 * pass EquationFactory as their wrapper, and exposes it through shifting. withTerms makes a new
 * Equation from two given sides instead of changing this one.
 */
package com.dg.eqs.equation

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.relation.alteration.ShiftingStrategy
import com.dg.eqs.equation.rule.AdditionRule
import com.dg.eqs.equation.rule.DivisionRule
import com.dg.eqs.equation.rule.ExponentRule
import com.dg.eqs.equation.rule.IdentityRule
import com.dg.eqs.equation.rule.InversionRule
import com.dg.eqs.equation.rule.LogRule
import com.dg.eqs.equation.rule.ModuloRule
import com.dg.eqs.equation.rule.MultiplicationRule
import com.dg.eqs.equation.rule.NegationRule
import com.dg.eqs.equation.rule.PowerRule
import com.dg.eqs.equation.rule.ReciprocalRule
import com.dg.eqs.equation.rule.RootRule
import com.dg.eqs.equation.rule.SubtractionRule
import com.dg.eqs.core.definition.term.Term

class Equation(left: Term, right: Term) : BinaryRelation(left, right) {

	/**
	 * This getter has no backing field and reads operations on every call, so it returns the
	 * strategy only after this class's property initialiser has run.
	 */
	override val shifting: ShiftingStrategy get() = operations

	// Shifting steps available for an equation, created once per instance
	private val operations: ShiftingStrategy = ShiftingStrategy(
		MultiplicationRule,
		IdentityRule,
		NegationRule,
		ExponentRule,
		ReciprocalRule,
		InversionRule,
		SubtractionRule,
		LogRule,
		DivisionRule,
		AdditionRule,
		RootRule,
		PowerRule,
		ModuloRule
	)

	/**
	 * This Equation keeps its own terms, so callers must use the returned instance.
	 */
	override fun withTerms(newLeft: Term, newRight: Term): Equation = Equation(newLeft, newRight)

	/**
	 * Puts an equals sign in front of whatever text BinaryRelation builds for the two sides.
	 */
	override fun toString(): String = "=" + super.toString()
}
