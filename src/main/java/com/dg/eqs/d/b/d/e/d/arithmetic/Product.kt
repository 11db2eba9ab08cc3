package com.dg.eqs.d.b.d.e.d.arithmetic

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.operation.Operation
import com.dg.eqs.terms.operation.TermOperationBase
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.BasePowerMergeRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.CoefficientMergeRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.ExpressionSimplifyRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.FactorCollectRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.IdentityReduceRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.NestedFlattenRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.PowerCollapseRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.PowerDistributeRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.ProductMergeRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.ReduceProductsRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.ScalarPowerRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.SumFlattenRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.SumOperandRule
import com.dg.eqs.d.b.d.e.d.arithmetic.rule.TermExpansionRule
import com.dg.eqs.core.definition.term.operation.condensing.RuleSet

/**
 * Multiplicative expression term whose operands are simplified by the
 * condensing steps in [rules], tried in the listed order.
 *
 * @see Negative
 * @see Sum
 */
abstract class Product : TermOperationBase {

    /** Base product constructor from operand collection. */
    constructor(operands: Terms) : super(operands)

    /**
     * Each Product builds its own set when it is constructed.
     */
    private val rules = RuleSet(
        CoefficientMergeRule,
        SumFlattenRule,
        ExpressionSimplifyRule,
        IdentityReduceRule,
        ProductMergeRule,
        NestedFlattenRule,
        ReduceProductsRule,
        FactorCollectRule,
        BasePowerMergeRule,
        PowerCollapseRule,
        TermExpansionRule,
        ScalarPowerRule,
        PowerDistributeRule,
        SumOperandRule
    )

    /**
     * Every read returns the set built in the constructor; it is never rebuilt.
     */
    override val strategy: RuleSet
        get() = rules

    /** Combine operands with the given terms. */
    infix fun combineWith(newOperands: Terms): Operation =
        withOperands(operands concat newOperands)

    /** Combine operands with the given terms, placed before the operands. */
    infix fun combineWithReversed(newOperands: Terms): Operation =
        withOperands(newOperands concat operands)

    /**
     * Subclasses add their sign before this marker.
     */
    override fun toString(): String = "*" + super.toString()
}
