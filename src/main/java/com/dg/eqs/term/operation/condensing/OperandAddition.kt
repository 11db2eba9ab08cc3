package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

class OperandAddition : OperandCondensing {
    // Removes the term; one that is not a direct operand is removed inside the operands
    override fun apply(operands: Terms, term: Term) =
        if (operands.contains(term)) operands.without(term) else operands.withoutNested(term)

    /**
     * This class holds no state, so any two instances are equal and hashCode depends only on the
     * class.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    override fun hashCode() = javaClass.hashCode()
}
