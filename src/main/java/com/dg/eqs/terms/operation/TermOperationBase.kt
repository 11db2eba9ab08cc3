/*
 * Adds nothing to Operation; the operand terms are passed straight through.
 */
package com.dg.eqs.terms.operation

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation

abstract class TermOperationBase(operands: Terms) : Operation(operands)
