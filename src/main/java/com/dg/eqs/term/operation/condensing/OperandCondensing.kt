package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Returns a new operand list derived from operands and the given term.
 */
interface OperandCondensing {
    fun apply(operands: Terms, term: Term): Terms
}
