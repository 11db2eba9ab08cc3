/*
 * Picks an addition or subtraction strategy from the sign of the later linked term, then
 * classifies the link's source and target roots. Both strategies inherit the same ordered checks
 * and only supply their own valid and invalid kinds, so a pair gets the same verdict under either
 * operation. The common parent is cast to SignedTerm, aliased as DashOperation, so detect needs
 * links whose common parent is one. A new strategy is built on each call, and neither strategy
 * keeps state between calls.
 */
package com.dg.eqs.d.c.c.e.addsub

import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.term.base.variable.VariableValue
import com.dg.eqs.signed.SignedTerm as DashOperation
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.link.Link

/**
 * Decides whether condensing the two linked terms of a dash operation counts as a valid or invalid
 * addition or subtraction step. The sign of the later linked term picks the operation, and the
 * shared pattern checks decide validity.
 */
class CondensingAddSubDetector {

    private fun getDashOperation(link: Link) = link.commonParent as DashOperation

    private fun isAddition(link: Link) = getDashOperation(link).isLaterPositive(link.source, link.target)

    /**
     * If the later of source and target in the dash operation is positive, the addition strategy
     * runs; otherwise the subtraction strategy runs. Both run identical checks and differ only in
     * the kinds they return.
     */
    fun detect(link: Link): AddSubCondensingKind = when {
        isAddition(link) -> detectAddition(link)
        else -> detectSubtraction(link)
    }

    private fun detectAddition(link: Link): AddSubCondensingKind {
        return AdditionCondensingStrategy().detect(link)
    }

    private fun detectSubtraction(link: Link): AddSubCondensingKind {
        return SubtractionCondensingStrategy().detect(link)
    }

    abstract class CondensingStrategy {

        abstract fun getValidResult(): AddSubCondensingKind
        abstract fun getInvalidResult(): AddSubCondensingKind

        /**
         * Matches only an integer source with a variable target; a zero integer is left out, so 0
         * and x go on to the later checks. The reverse order has its own check below.
         */
        private fun isIntegerAndVariable(link: Link): Boolean {
            if (link.targetRoot !is VariableValue) return false
            if (link.sourceRoot !is IntegerValue) return false
            if (link.sourceRoot.isZero()) return false
            return true
        }

        /**
         * Works like the integer-variable check, but with a product as the target; a zero integer
         * is again left out.
         */
        private fun isIntegerAndProduct(link: Link): Boolean {
            if (link.targetRoot !is Product) return false
            if (link.sourceRoot !is IntegerValue) return false
            if (link.sourceRoot.isZero()) return false
            return true
        }

        private fun isVariableAndInteger(link: Link): Boolean {
            if (link.sourceRoot !is VariableValue) return false
            if (link.targetRoot !is IntegerValue) return false
            if (link.targetRoot.isZero()) return false
            return true
        }

        private fun isProductAndInteger(link: Link): Boolean {
            if (link.sourceRoot !is Product) return false
            if (link.targetRoot !is IntegerValue) return false
            if (link.targetRoot.isZero()) return false
            return true
        }

        /**
         * The variable-product pairs make no exception, and each order of source and target needs
         * its own check.
         */
        private fun isVariableAndProduct(link: Link): Boolean {
            return link.sourceRoot is VariableValue && link.targetRoot is Product
        }

        private fun isProductAndVariable(link: Link): Boolean {
            return link.sourceRoot is Product && link.targetRoot is VariableValue
        }

        /**
         * A product paired with itself or with its negation is not flagged, while two different
         * products are.
         */
        private fun isDistinctProducts(link: Link): Boolean {
            if (link.sourceRoot !is Product) return false
            if (link.targetRoot !is Product) return false
            if (link.sourceRoot == link.targetRoot) return false
            if (link.sourceRoot == link.targetRoot.negate()) return false
            return true
        }

        /**
         * Variables are handled the same way: x with x or with its negation goes on to the valid
         * branch, while x with y is flagged.
         */
        private fun isDistinctVariables(link: Link): Boolean {
            if (link.sourceRoot !is VariableValue) return false
            if (link.targetRoot !is VariableValue) return false
            if (link.sourceRoot == link.targetRoot) return false
            if (link.sourceRoot == link.targetRoot.negate()) return false
            return true
        }

        // Every matching pattern marks a pair that cannot be condensed.
        fun detect(link: Link): AddSubCondensingKind = when {
            // Any pair no check covers, such as two integers or equal variables, falls through to
            // the valid result.
            isIntegerAndVariable(link) -> getInvalidResult()
            isVariableAndInteger(link) -> getInvalidResult()
            isProductAndVariable(link) -> getInvalidResult()
            isVariableAndProduct(link) -> getInvalidResult()
            isIntegerAndProduct(link) -> getInvalidResult()
            isProductAndInteger(link) -> getInvalidResult()
            isDistinctVariables(link) -> getInvalidResult()
            isDistinctProducts(link) -> getInvalidResult()
            else -> getValidResult()
        }
    }

    /**
     * Binds the shared checks to the addition kinds.
     */
    class AdditionCondensingStrategy : CondensingStrategy() {

        private val validResult = AddSubCondensingKind.ValidSingleSelectionCondensingAddition

        private val invalidResult = AddSubCondensingKind.InvalidSingleSelectionCondensingAddition

        override fun getValidResult() = validResult

        override fun getInvalidResult() = invalidResult

    }

    /**
     * Binds the shared checks to the subtraction kinds.
     */
    class SubtractionCondensingStrategy : CondensingStrategy() {

        private val validResult = AddSubCondensingKind.ValidSingleSelectionCondensingSubtraction

        private val invalidResult = AddSubCondensingKind.InvalidSingleSelectionCondensingSubtraction


        override fun getValidResult() = validResult

        override fun getInvalidResult() = invalidResult

    }
}
