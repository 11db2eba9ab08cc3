/*
 * Supplies the Wrapper that every equation rule passes to ShiftingStep, building an Equation from
 * two terms.
 */
package com.dg.eqs.equation.rule.factory

import com.dg.eqs.shifting.Wrapper
import com.dg.eqs.equation.Equation
import com.dg.eqs.core.definition.term.Term

internal object EquationFactory : Wrapper {
	override fun wrap(newLeft: Term, newRight: Term): Equation = Equation(newLeft, newRight)
}
