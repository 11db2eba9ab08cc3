/*
 * Builds the resulting term from an origin operation and its new operand list; that list may hold
 * a single operand.
 */
package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation

interface OriginCondensing {
    fun apply(origin: Operation, newOperands: Terms): Term
}
