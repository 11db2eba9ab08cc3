package com.dg.eqs.d.b.d.e.d.arithmetic

import com.dg.eqs.base.builders.asTerms
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Product printed with a leading plus sign; its [isNegative] is false.
 * Negating it gives a [Negative] over the same operands.
 *
 * @see Product
 */
class Sum : Product {

    /** Base product constructor from operand collection. */
    constructor(operands: Terms) : super(operands)

    /** Convenience constructor from a list of operands. */
    constructor(operands: List<Term>) : this(asTerms(operands))

    /** Convenience constructor from varargs operands. */
    constructor(vararg operands: Term) : this(ofTermArray(*operands))

    /**
     * This is never assigned again here, so every Sum reports isNegative as false.
     */
    private var negated: Boolean = false

    override val isNegative: Boolean
        get() = negated

    /**
     * Negating gives a new Negative over the same operands.
     */
    override fun negate(): Negative = Negative(operands)

    override fun reversed(): Sum = this

    /**
     * Returning Sum keeps combineWith from Product producing this subtype.
     */
    override fun withOperands(newOperands: Terms): Sum = Sum(newOperands)

    /**
     * This is added before Product's "*", so the text begins with "+*".
     */
    override fun toString(): String = "+" + super.toString()
}
