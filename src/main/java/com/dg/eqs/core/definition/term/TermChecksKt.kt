package com.dg.eqs.core.definition.term

import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Checks if this [Term] is an [AbstractDivision] through positive one.
 *
 * @return `true` if this term is an [AbstractDivision] with the denominator equal to one;
 *         `false` otherwise.
 */
fun Term.isDivisionThroughPositiveOne(): Boolean {
	// Only an [AbstractDivision] counts; any other term returns false, even if it has the same
	// value.
	return this is AbstractDivision && this.isDenominatorOne()
}

/**
 * Checks if this [Term] is a number of magnitude one.
 *
 * This function evaluates whether the term is an [IntegerValue]
 * and performs the check using the [IntegerValue.isOne] member, which reads the magnitude only.
 *
 * @return `true` if the term is the integer value one or minus one; otherwise, `false`.
 */
fun Term.isOne(): Boolean {
	// Only an [IntegerValue] counts, so a term that merely evaluates to one, such as a division of
	// two by two, returns false.
	return this is IntegerValue && this.isOne()
}

/**
 * Checks if this [Term] represents the value zero.
 *
 * @return `true` if the term is an [IntegerValue] whose number is zero; `false` otherwise.
 */
fun Term.isZero(): Boolean {
	// Same narrow check as [isOne]: only an [IntegerValue] can match, and the member `isZero` is called
	// through the smart cast.
	return this is IntegerValue && isZero()
}
