/*
 * Turns a condensed operand list back into a term for the origin operation: one operand replaces
 * the operation outright, and otherwise the origin is reused or rebuilt. Every instance is equal
 * to every other.
 */
package com.dg.eqs.term.operation.condensing

import com.dg.eqs.base.extensions.contentEqualsByIdentity
import com.dg.eqs.base.extensions.isSingle
import com.dg.eqs.base.extensions.single
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation

class DefaultOriginCondensing : OriginCondensing {
    /**
     * The same origin instance is returned when the operands match element by element by identity,
     * so identity checks such as replaceTerm's old === this still match it.
     */
    private fun Operation.withOperandsOrSelf(operands: Terms) =
        if (operands.contentEqualsByIdentity(this.operands)) this else withOperands(operands = operands)

    // The sign of the collapsed operation decides the sign of its only operand
    private fun Operation.unaryResult(operands: Terms) = operands.single().let { if (isPositive) it else it.negate() }

    override fun apply(origin: Operation, newOperands: Terms) = with(origin) {
        if (newOperands.isSingle()) unaryResult(operands = newOperands) else withOperandsOrSelf(operands = newOperands)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        return true
    }

    override fun hashCode() = javaClass.hashCode()
}
