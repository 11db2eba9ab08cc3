/*
 * Merges two groups of terms inside a term list into one group. The source and target groups come
 * from an extractor or from the caller. They are put in the order they occur, a mapper turns them
 * into typed operands, and a combiner builds the replacement. The source is removed, and the
 * result takes the target's place. The matcher backs canApply and canCondenseAt, so callers can
 * test a list before rewriting it.
 */
package com.dg.eqs.d.b.d.e.b.condensing

import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.term.Terms

abstract class CondensingStep<L: Operand, R: Operand>(
    private val matcher: Matcher,
    private val extractor: OperandExtractor,
    private val rule: PairMapper<L, R>,
    private val builder: Combiner<in L, in R>
) {

    // Puts the side that appears first in [all] on the left.
    private fun orderSides(all: Terms, left: Terms, right: Terms): SidePair<Terms, Terms> {
        // Only the first term of each side is located. When the two indices are equal, the else
        // branch puts right first.
        val leftIndex = all.indexOf(left.first())
        val rightIndex = all.indexOf(right.first())
        return if (leftIndex < rightIndex) {
            left and right
        } else {
            right and left
        }
    }

    /**
     * The index is read before the removal, so newSide starts where originalSide's first term
     * stood. For example, replacing [b,c] in [a,b,c,d] with [x] gives [a,x,d].
     */
    private fun replaceSide(all: Terms, originalSide: Terms, newSide: Terms): Terms {
        val index = all.indexOf(originalSide.first())
        return all
            .withoutAll(originalSide)
            .insertAll(index, newSide)
    }
    
    /**
     * The extractor's left side is treated as the source and its right side as the target, so the
     * combined terms land where the right side stood.
     */
    fun apply(operands: Terms): Terms {
        val sides = extractor.extract(operands)
        return condenseAt(operands, sides.left, sides.right)
    }

    /**
     * The mapper and combiner see the sides in list order, whichever of them is the source.
     */
    fun condenseAt(operands: Terms, source: Terms, target: Terms): Terms {
        val (left, right) = orderSides(operands, source, target)
        val (lOperand, rOperand) = rule.map(left, right)

        val combined = builder.combine(lOperand, rOperand)
        // The source is dropped before the target is located, so the target's index is read in the
        // shortened list. For example, [a,b,c] with source [c] and target [a] combines into [x],
        // and the result is [x,b].
        val replaced = operands.withoutAll(source)
        return replaceSide(replaced, target, combined)
    }
    
    fun canApply(operands: Terms): Boolean {
        return matcher.matchesOperands(operands)
    }
    
    /**
     * Orders the sides exactly as condenseAt does, so the matcher judges the same pair the mapper
     * would receive.
     */
    fun canCondenseAt(operands: Terms, source: Terms, target: Terms): Boolean {
        val (left, right) = orderSides(operands, source, target)
        return matcher.matchesPair(left, right)
    }

    /**
     * Steps are equal only when they have the same runtime class and equal collaborators. hashCode
     * combines the same four fields, which keeps the two methods consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CondensingStep<*, *>

        if (matcher != other.matcher) return false
        if (extractor != other.extractor) return false
        if (rule != other.rule) return false
        if (builder != other.builder) return false

        return true
    }

    override fun hashCode(): Int {
        var result = matcher.hashCode()
        result = 31 * result + extractor.hashCode()
        result = 31 * result + rule.hashCode()
        result = 31 * result + builder.hashCode()
        return result
    }
}
