package com.dg.eqs.signed

import com.dg.eqs.base.builders.asTerms
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Signed term that explicitly carries a negative sign.
 *
 * Its text is prefixed with "-", and negation produces a positive counterpart with the same
 * operands. Operations create new instances rather than mutating `this`.
 */
class NegativeTerm(operands: Terms) : SignedTerm(operands) {

    private val negated: Boolean = true

    constructor(operands: List<Term>) : this(asTerms(operands))

    /**
     * The appended operands are negated first. The existing operands stay as they are.
     */
    override fun plus(newOperands: Terms): NegativeTerm = withOperands(operands.concat(newOperands.negated()))
    override fun plusReversed(newOperands: Terms): NegativeTerm =
        withOperands(newOperands.negated().concat(operands))

    /**
     * Negates every operand as well as flipping the wrapper's sign. negate below keeps the
     * operands unchanged.
     */
    override fun reversed(): PositiveTerm = PositiveTerm(operands.negated())

    override fun negate(): PositiveTerm = PositiveTerm(operands)

    override fun withOperands(newOperands: Terms): NegativeTerm = NegativeTerm(newOperands)

    override val isNegative: Boolean get() = negated

    override fun toString(): String = "-${super.toString()}"
}
