package com.dg.eqs.signed

import com.dg.eqs.base.builders.asTerms
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation

/**
 * Signed term that explicitly carries a positive sign.
 *
 * Its text is prefixed with "+", and negation produces a negative counterpart with the same
 * operands. Operations create new instances rather than mutating `this`.
 */
class PositiveTerm : SignedTerm {

    private var negated: Boolean = false

    constructor(operands: Terms) : super(operands)

    constructor(operands: List<Term>) : this(asTerms(operands))
    /**
     * Builds the operand sequence directly from the given terms.
     */
    constructor(vararg terms: Term) : this(ofTermArray(*terms))

    /**
     * Unlike NegativeTerm.plus, the appended operands are kept unchanged.
     */
    override fun plus(newOperands: Terms): PositiveTerm = withOperands(operands.concat(newOperands))
    override fun plusReversed(newOperands: Terms): PositiveTerm =
        withOperands(newOperands.concat(operands))

    override fun negate(): NegativeTerm = NegativeTerm(operands)

    override fun withOperands(newOperands: Terms): PositiveTerm = PositiveTerm(newOperands)

    /**
     * Creates a new instance with the negated [newOperands] appended to the end.
     */
    fun minus(newOperands: Terms): PositiveTerm {
        // Example: operands [a] with newOperands [b] give a new instance holding [a, negated b].
        return withOperands(operands.concat(newOperands.negated()))
    }

    override val isNegative: Boolean get() = negated

    /**
     * Returns this same instance, as apply does; normalize changes nothing. No copy is made.
     */
    override fun reversed(): Operation = this.apply { normalize() }

    override fun toString(): String = "+${super.toString()}"

    fun normalize(): PositiveTerm = this
}
