/*
 * An n-ary term over an operand list; each subclass supplies a CondensingStrategy that does its
 * reduction, removal, replacement and substitution. Iteration, constancy and equality are defined
 * over the operands, so two operations are equal when they share concrete class and operand list.
 * simplify rebuilds the node through withOperands from simplified operands. Replacing the
 * operation itself returns the new term at once, while removing the operation itself is rejected
 * before the strategy is consulted.
 */
package com.dg.eqs.term.operation

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.relation.TermIterable
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.definition.term.operation.alteration.CondensingStrategy

abstract class Operation(
    val operands: Terms
) : Term(), TermIterable {
    init {
        // An operation needs at least two operands; head and tail read the first and second.
        check(operands.size >= 2)
    }

    override fun forEachTerm(action: (Term) -> Unit) {
        operands.forEach(action)
    }

    override fun anyTerm(predicate: (Term) -> Boolean) = operands.any(predicate)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as Operation

        if (operands != other.operands) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + operands.hashCode()
        return result
    }

    override fun simplify(): Operation = withOperands(operands = operands.simplified())

    /**
     * The result comes entirely from the subclass's strategy, and isSatisfied compares against it.
     */
    override fun reducedForm() = strategy.reducedForm(operation = this)

    /**
     * Satisfied means the strategy's reduced form equals this operation.
     */
    override fun isSatisfied() = reducedForm() == this

    /**
     * The operation is constant only when every operand is: [2, 3] is constant, but [2, x] is not.
     */
    override val isConstant get() = operands.allConstant()

    protected abstract val strategy: CondensingStrategy

    abstract fun withOperands(operands: Terms): Operation

    abstract fun reversed(): Operation

    /**
     * headTerm and tailTerm are the first two operands, so for [a, b, c] tailTerm is b, not [b,
     * c].
     */
    val headTerm get() = head()

    val tailTerm get() = tail()

    fun reduced() = strategy.reduced(operation = this)

    fun substitute(source: Terms, target: Terms): Term {
        // Both lists must already be operands of this operation; otherwise an
        // IllegalArgumentException is thrown before the strategy runs.
        require(operands.containsAllTerms(source))
        require(operands.containsAllTerms(target))
        return strategy.substitute(operation = this, source = source, target = target)
    }

    fun containsAll(terms: Terms) = operands.containsAllTerms(terms)

    fun head() = operands.first()

    fun tail() = operands.second()

    fun indexOfOperand(operand: Term): Int {
        val index = operands.indexOf(operand)
        // indexOf matches by equality, so it returns the position of the first equal operand, and
        // an absent operand throws IllegalArgumentException.
        require(index != -1)
        return index
    }

    override fun removeTerm(term: Term): Term {
        // An operation cannot remove itself; only the terms it contains can be removed through the
        // strategy.
        require(term !== this)
        return strategy.removeTerm(operation = this, term = term)
    }

    override fun replaceTerm(old: Term, new: Term): Term {
        return if (old === this) {
            new
        } else {
            strategy.replaceTerm(operation = this, old = old, new = new)
        }
    }

    override fun toString() = operands.toString()
}
