package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * Returns a new operand list: the operands with the given term removed.
 */
interface OperandCondensing {
    fun apply(operands: Terms, term: Term): Terms
}
