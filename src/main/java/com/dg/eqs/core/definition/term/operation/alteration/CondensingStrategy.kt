/*
 * The contract that OperationStrategy implements: each method takes the operation and returns the
 * term that stands in its place, and reducedForm there simply delegates to reduced.
 */
package com.dg.eqs.core.definition.term.operation.alteration

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation

/**
 * How an operation condenses, loses or swaps its operands. Every result is the term that stands
 * in for the operation afterwards.
 */
interface CondensingStrategy {

    fun reducedForm(operation: Operation): Term

    fun reduced(operation: Operation): Term

    fun substitute(operation: Operation, source: Terms, target: Terms): Term

    fun removeTerm(operation: Operation, term: Term): Term

    fun replaceTerm(operation: Operation, old: Term, new: Term): Term

}
