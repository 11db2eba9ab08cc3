package com.dg.eqs.d.b.d.e.d.arithmetic

import com.dg.eqs.base.builders.asTerms
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Product printed with a leading minus sign; its [isNegative] is always true.
 * Negating it gives a [Sum] over the same operands.
 *
 * @see Product
 */
class Negative : Product {

    /** Base product constructor from operand collection. */
    constructor(operands: Terms) : super(operands)

    /** Convenience constructor from a list of operands. */
    constructor(operands: List<Term>) : this(asTerms(operands))

    /** Convenience constructor from varargs operands. */
    constructor(vararg operands: Term) : this(ofTermArray(*operands))

    /**
     * This is never reassigned, so every Negative reports isNegative as true.
     */
    private val negated: Boolean = true

    override val isNegative: Boolean
        get() = negated

    /**
     * Negating gives a new Sum over the same operands. Negating twice gives a new Negative, not
     * this instance.
     */
    override fun negate(): Sum = Sum(operands)

    /**
     * Moves the sign into the first factor.
     */
    override fun reversed(): Sum = Sum(operands.replace(head(), head().negate()))

    /**
     * Returning Negative keeps combineWith from Product producing this subtype.
     */
    override fun withOperands(newOperands: Terms): Negative = Negative(newOperands)

    /**
     * This is added before Product's "*", so the text begins with "-*".
     */
    override fun toString(): String = "-" + super.toString()
}
