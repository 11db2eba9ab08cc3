/*
 * Produces an operand list in which old has been swapped for new.
 */
package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

interface ReplacementCondensing {
    fun apply(operands: Terms, old: Term, new: Term): Terms
}
