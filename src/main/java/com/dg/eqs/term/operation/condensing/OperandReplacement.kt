package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

class OperandReplacement : ReplacementCondensing {
    // A term that is not a direct operand is replaced inside the operands
    override fun apply(operands: Terms, old: Term, new: Term) =
        if (operands.contains(old)) operands.replace(old, new) else operands.replaceNested(old, new)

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
