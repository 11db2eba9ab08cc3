package com.dg.eqs.d.c.c.e.addsub

import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.term.base.variable.VariableValue
import com.dg.eqs.signed.SignedTerm as DashOperation
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.link.Link

/**
 * Decides whether condensing the two linked terms of a dash operation counts as a valid or invalid
 * addition or subtraction step. Dominance picks the operation, and the shared pattern checks
 * decide validity.
 */
class CondensingAddSubDetector {

    /**
     * Precondition: the link's common parent must be a DashOperation, or this cast throws
     * ClassCastException.
     */
    private fun getDashOperation(link: Link) = link.commonParent as DashOperation

    private fun isDashCondition(link: Link) = getDashOperation(link).isDominant(link.source, link.target)

    /**
     * If the source dominates the target, the addition strategy runs; otherwise the subtraction
     * strategy runs. Both run identical checks and differ only in the kinds they return.
     */
    fun detect(link: Link): AddSubCondensingKind = when {
        isDashCondition(link) -> buildAddition(link)
        else -> buildSubtraction(link)
    }

    private fun buildAddition(link: Link): AddSubCondensingKind {
        return AdditionCondensingStrategy().detect(link)
    }

    private fun buildSubtraction(link: Link): AddSubCondensingKind {
        return SubtractionCondensingStrategy().detect(link)
    }

    /**
     * Subclasses supply only the two results. The pattern checks are shared, so addition and
     * subtraction accept and reject exactly the same pairs of roots.
     */
    abstract class CondensingStrategy {

        abstract fun getValidResult(): AddSubCondensingKind
        abstract fun getInvalidResult(): AddSubCondensingKind

        /**
         * A zero integer is excluded here and in the other integer checks. So zero paired with a
         * variable or a product falls through to the valid result.
         */
        private fun isSubtractionFirstPattern(link: Link): Boolean {
            if (link.targetRoot !is VariableValue) return false
            if (link.sourceRoot !is IntegerValue) return false
            if ((link.sourceRoot as IntegerValue).isZero()) return false
            return true
        }

        private fun isAdditionFirstPattern(link: Link): Boolean {
            if (link.targetRoot !is Product) return false
            if (link.sourceRoot !is IntegerValue) return false
            if ((link.sourceRoot as IntegerValue).isZero()) return false
            return true
        }

        private fun isSubtractionSecondPattern(link: Link): Boolean {
            if (link.sourceRoot !is VariableValue) return false
            if (link.targetRoot !is IntegerValue) return false
            if ((link.targetRoot as IntegerValue).isZero()) return false
            return true
        }

        private fun isSwappedAdditionPattern(link: Link): Boolean {
            if (link.sourceRoot !is Product) return false
            if (link.targetRoot !is IntegerValue) return false
            if ((link.targetRoot as IntegerValue).isZero()) return false
            return true
        }

        /**
         * Unlike the integer checks, the mixed variable and product pairs have no exception and
         * are always rejected.
         */
        private fun isMixedSubtractionPair(link: Link): Boolean {
            return link.sourceRoot is VariableValue && link.targetRoot is Product
        }

        private fun isMixedAdditionPair(link: Link): Boolean {
            return link.sourceRoot is Product && link.targetRoot is VariableValue
        }

        /**
         * Equal products, or a product and its negation, skip this check and can condense. Any
         * other two products are rejected.
         */
        private fun isDistinctAdditionOperands(link: Link): Boolean {
            if (link.sourceRoot !is Product) return false
            if (link.targetRoot !is Product) return false
            if (link.sourceRoot == link.targetRoot) return false
            if (link.sourceRoot == link.targetRoot.negate()) return false
            return true
        }

        /**
         * The same rule holds for variables: x with x, or x with the result of its negate(), falls
         * through to valid, while x with y is rejected.
         */
        private fun isDistinctSubtractionOperands(link: Link): Boolean {
            if (link.sourceRoot !is VariableValue) return false
            if (link.targetRoot !is VariableValue) return false
            if (link.sourceRoot == link.targetRoot) return false
            if (link.sourceRoot == link.targetRoot.negate()) return false
            return true
        }

        // Every matching pattern marks a pair that cannot be condensed.
        fun detect(link: Link): AddSubCondensingKind = when {
            // Every branch returns the invalid result, so their order never changes the outcome.
            // Valid is reached only when none match, for example two integers, a zero integer with
            // a variable or product, or root types that no check names.
            isSubtractionFirstPattern(link) -> getInvalidResult()
            isSubtractionSecondPattern(link) -> getInvalidResult()
            isMixedAdditionPair(link) -> getInvalidResult()
            isMixedSubtractionPair(link) -> getInvalidResult()
            isAdditionFirstPattern(link) -> getInvalidResult()
            isSwappedAdditionPattern(link) -> getInvalidResult()
            isDistinctSubtractionOperands(link) -> getInvalidResult()
            isDistinctAdditionOperands(link) -> getInvalidResult()
            else -> getValidResult()
        }
    }

    class AdditionCondensingStrategy : CondensingStrategy() {

        private val validResult = AddSubCondensingKind.ValidSingleSelectionCondensingAddition

        private val invalidResult = AddSubCondensingKind.InvalidSingleSelectionCondensingAddition

        override fun getValidResult() = validResult

        override fun getInvalidResult() = invalidResult

    }

    class SubtractionCondensingStrategy : CondensingStrategy() {

        private val validResult = AddSubCondensingKind.ValidSingleSelectionCondensingSubtraction

        private val invalidResult = AddSubCondensingKind.InvalidSingleSelectionCondensingSubtraction


        override fun getValidResult() = validResult

        override fun getInvalidResult() = invalidResult

    }
}
