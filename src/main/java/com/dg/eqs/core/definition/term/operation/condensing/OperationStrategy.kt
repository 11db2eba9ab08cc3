/*
 * Condenses in two stages. First, a part computes a new operand list from the operation's
 * operands; then origin turns that list back into one term, which may be a changed operation or
 * something else. Substitution, removal and replacement each run the two stages once, while
 * reduced repeats them until the result stops changing. The four parts are fixed at construction,
 * so a subclass chooses its behaviour only by what it passes to this constructor.
 */
package com.dg.eqs.core.definition.term.operation.condensing

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.operation.alteration.CondensingStrategy
import com.dg.eqs.term.operation.Operation
import com.dg.eqs.term.operation.condensing.Condensing
import com.dg.eqs.term.operation.condensing.OperandCondensing
import com.dg.eqs.term.operation.condensing.OriginCondensing
import com.dg.eqs.term.operation.condensing.ReplacementCondensing

/**
 * Works on the operands with the given parts, then lets origin build the term that takes the
 * operation's place.
 */
open class OperationStrategy(
    private val origin: OriginCondensing,
    private val replacement: ReplacementCondensing,
    private val condensing: Condensing,
    private val removal: OperandCondensing
) : CondensingStrategy {

    /**
     * The fully condensed form (a base term's is the term itself): an operation is satisfied
     * once nothing in it condenses any more.
     */
    override fun reducedForm(operation: Operation): Term = reduced(operation)

    /**
     * Nested operations are reduced first, and a result that is another operation is reduced in
     * turn, so nothing in the result condenses any more.
     */
    override fun reduced(operation: Operation): Term {
        // Inner operations are reduced before this level condenses, so condenseAll sees their
        // final forms.
        val operands = operation.operands.map { if (it is Operation) it.reduced() else it }
        val result = origin.apply(operation, condensing.condenseAll(operands))
        // Recursion stops once a pass gives a non-operation or an operation equal to its input;
        // for example, a resulting sum that differs from the input is reduced again, and it is
        // returned once a further pass leaves it equal.
        return if (result is Operation && result != operation) result.reduced() else result
    }

    override fun substitute(operation: Operation, source: Terms, target: Terms): Term =
        origin.apply(operation, condensing.condense(operation.operands, source, target))

    override fun removeTerm(operation: Operation, term: Term): Term =
        origin.apply(operation, removal.apply(operation.operands, term))

    override fun replaceTerm(operation: Operation, old: Term, new: Term): Term =
        origin.apply(operation, replacement.apply(operation.operands, old, new))

}
