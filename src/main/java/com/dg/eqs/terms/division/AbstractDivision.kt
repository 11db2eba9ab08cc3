/*
 * Base for division terms held as a numerator and a denominator, which also become the two
 * operands passed to Operation through TermOperationBase. Each instance builds its own
 * OperationStrategy and exposes it as strategy. That strategy chains a division condensing step,
 * operand replacement, a condensing step carrying a fixed list of rules, and operand addition.
 * Subclasses fix the sign and rebuild themselves through the two-argument withOperands, so the
 * list form keeps the sign when new operands are swapped in.
 */
package com.dg.eqs.terms.division

import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.term.operation.condensing.OperandAddition
import com.dg.eqs.term.operation.condensing.OperandReplacement
import com.dg.eqs.core.definition.term.operation.condensing.OperationStrategy
import com.dg.eqs.terms.operation.TermOperationBase
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.DivisionCondensing
import com.dg.eqs.term.operation.condensing.DefaultOperandsCondensing
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.CancelRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.ConstantRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.FlattenRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.IdentityRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.MergeRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.NegateRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.OneRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.ReciprocalRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.SimplifyRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.SortRule
import com.dg.eqs.core.definition.term.operation.dotoperation.division.strategy.rules.ZeroRule

abstract class AbstractDivision(
    val numerator: Term,
    val denominator: Term
) : TermOperationBase(ofTermArray(numerator, denominator)) {
    private val divisionStrategy = OperationStrategy(
        DivisionCondensing(),
        OperandReplacement(),
        DefaultOperandsCondensing(
            FlattenRule,
            SimplifyRule,
            ZeroRule,
            OneRule,
            IdentityRule,
            ConstantRule,
            ReciprocalRule,
            NegateRule,
            CancelRule,
            SortRule,
            MergeRule
        ),
        OperandAddition()
    )

    /**
     * This is computed once at construction by comparing the given denominator to PositiveValue(1)
     * with equals; a new instance from withOperands gets its own value.
     */
    private val denominatorIsOne = denominator == PositiveValue(1)

    override val strategy: OperationStrategy
        get() = divisionStrategy

    fun isDenominatorOne(): Boolean {
        return denominatorIsOne
    }

    override fun withOperands(newOperands: Terms): AbstractDivision {
        // Exactly two operands are accepted, numerator first; any other count throws
        // IllegalArgumentException.
        require(newOperands.size == 2)

        return withOperands(newOperands[0], newOperands[1])
    }

    abstract fun withOperands(newNumerator: Term, newDenominator: Term): AbstractDivision

    override fun toString(): String {
        // Puts a slash before the Operation text, and the subclasses add their sign in front of
        // that.
        return "/${super.toString()}"
    }
}
