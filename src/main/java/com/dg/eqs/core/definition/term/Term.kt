package com.dg.eqs.core.definition.term

import com.dg.eqs.core.definition.Invertible
import com.dg.eqs.d.b.d.e.b.condensing.Operand

/**
 * Abstract class representing a mathematical term.
 *
 * This abstract class serves as the base for all mathematical term implementations in the system.
 * It defines the basic properties and common behavior that all terms must have.
 *
 * @see Term.reducedForm
 */
abstract class Term : Invertible<Term>, Operand {

	/**
	 * Compares this [Term] with another object for equality based on the [isNegative] property.
	 *
	 * @param other The object to compare with this [Term].
	 * @return `true` if the two objects are of the same type and have the same [isNegative] property; `false` otherwise.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Exact class comparison, not `is`, keeps equality symmetric: a subclass instance never
		// equals a parent instance. A null argument gives false here.
		if (javaClass != other?.javaClass) return false

		// The cast cannot fail once the classes are known to match.
		other as Term

		// At this level two terms of the same class and sign are equal whatever their values;
		// subclasses must override to compare content.
		return isNegative == other.isNegative
	}

	/**
	 * Computes the hash code for this [Term] based on its [isNegative] property.
	 *
	 * @return The hash code of this [Term], derived from the [isNegative] property.
	 */
	override fun hashCode(): Int {
		// Stays consistent with equals but yields only two hash values, so hash-based collections
		// crowd unless subclasses override.
		return isNegative.hashCode()
	}

	/**
	 * Determines if this object is positive.
	 *
	 * This property is the inverse of [isNegative].
	 *
	 * @return `true` if this object is positive, `false` otherwise.
	 */
	val isPositive: Boolean
		get() = !isNegative

	/**
	 * Indicates whether this term is considered constant.
	 *
	 * @return `true` if the term is constant, `false` otherwise.
	 */
	abstract val isConstant: Boolean

	/**
	 * Indicates whether this term is the variant shown with a minus sign.
	 *
	 * It tells the sign in front of the term, such as in -3, -x or -(a/b), and not whether the
	 * value that the term stands for is below zero.
	 *
	 * @return `true` if the term is shown with a minus sign, `false` otherwise.
	 */
	abstract val isNegative: Boolean

	/**
	 * Gives the fully reduced form of this term.
	 *
	 * A base term is its own reduced form; an operation is condensed until nothing in it
	 * condenses any more.
	 *
	 * @return The fully reduced form of this term.
	 */
	abstract override fun reducedForm(): Term

	/**
	 * Applies the unary minus operation to this term.
	 *
	 * @return A new instance of [Term] representing the negated value of this term.
	 */
	abstract fun negate(): Term
}
