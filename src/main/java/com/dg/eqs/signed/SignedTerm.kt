package com.dg.eqs.signed

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation
import com.dg.eqs.core.definition.term.operation.condensing.RuleSet
import com.dg.eqs.signed.rules.ExpressionIdentity
import com.dg.eqs.signed.rules.ExpressionRule
import com.dg.eqs.signed.rules.NegatedTermIdentity
import com.dg.eqs.signed.rules.NegatedTermToExpression
import com.dg.eqs.signed.rules.PairRule
import com.dg.eqs.signed.rules.SignedSumNegation
import com.dg.eqs.signed.rules.SignedSumRule
import com.dg.eqs.signed.rules.SignedTermIdentity
import com.dg.eqs.signed.rules.SignedTermToExpression
import com.dg.eqs.signed.rules.TermIdentity
import com.dg.eqs.signed.rules.TermToExpression
import com.dg.eqs.signed.rules.ToNegativeTerm
import com.dg.eqs.signed.rules.ToPositiveTerm
import com.dg.eqs.signed.rules.ToSignedTerm

/**
 * Abstract base class for operations that are printed with an explicit plus or minus sign.
 *
 * This base type holds the condensing rule set and exposes helpers used by the concrete
 * positive and negative variants.
 */
abstract class SignedTerm(operands: Terms) : Operation(operands) {

    /**
     * Built once per instance from the singleton step objects listed here. The strategy getter
     * returns this same set on every call.
     */
    private val ruleSet = RuleSet(
        PairRule, ExpressionRule, ExpressionIdentity, SignedSumNegation, SignedTermIdentity, SignedTermToExpression,
        ToSignedTerm, NegatedTermIdentity, TermIdentity, NegatedTermToExpression, ToPositiveTerm, TermToExpression,
        ToNegativeTerm, SignedSumRule
    )

    /**
     * Rule set used to condense this operation.
     */
    override val strategy: RuleSet get() = ruleSet

    /**
     * Returns the term of [source] or [target], whichever appears later in the current operand list.
     *
     * Used by [isLaterPositive].
     */
    private fun laterOperand(source: Terms, target: Terms): Term {
        val sourceTerm = source.first()
        val targetTerm = target.first()
        val sourceIndex = operands.indexOf(sourceTerm)
        val targetIndex = operands.indexOf(targetTerm)
        // If both indexes are equal, for example when both lists start with the same term, the
        // source term is returned. Example: with operands [a, b, c], a source starting with b
        // (index 1) and a target starting with c (index 2) give c.
        return if (sourceIndex < targetIndex) targetTerm else sourceTerm
    }

    /**
     * Reports whether the later of the terms of [source] and [target] in the current operand list is positive.
     */
    fun isLaterPositive(source: Terms, target: Terms): Boolean {
        // Throws IllegalArgumentException unless every term of both lists is among the operands,
        // so laterOperand only looks up terms that are present.
        require(operands.containsAllTerms(source))
        require(operands.containsAllTerms(target))
        return laterOperand(source, target).isPositive
    }

    /**
     * Creates a new instance of the same class with [newOperands] appended to the end.
     */
    abstract operator fun plus(newOperands: Terms): SignedTerm

    /**
     * Creates a new instance with [newOperands] prepended to the existing operand sequence.
     */
    abstract fun plusReversed(newOperands: Terms): SignedTerm

    /**
     * Subclasses put their own sign in front of this text.
     */
    override fun toString(): String = "\u00b1${super.toString()}"
}
