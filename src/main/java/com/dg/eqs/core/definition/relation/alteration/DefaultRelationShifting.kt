/*
 * Shifts terms across a binary relation by handing each request to the first configured step that
 * matches it, trying the steps in the order they were passed to the constructor.
 */
package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.shifting.ShiftingStep
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

class DefaultRelationShifting(private vararg val steps: ShiftingStep<*, *>) : RelationShifting {

    private fun findStep(
            relation: BinaryRelation,
            source: Terms,
            targetSide: Term
    ): ShiftingStep<*, *>? {
        // When several steps match, the earliest wins and later steps are never asked.
        for (step in steps) {
            if (step.matchesStep(relation, source, targetSide)) {
                return step
            }
        }

        return null
    }

    override fun shift(relation: BinaryRelation, source: Terms, targetSide: Term): BinaryRelation {
        // An unsupported shift throws IllegalStateException instead of returning the relation
        // unchanged.
        val step = findStep(relation, source, targetSide)
                   ?: throw IllegalStateException("Cannot shift $source to $targetSide in $relation")

        return step.shift(relation, source, targetSide)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DefaultRelationShifting
        // Two instances are equal only when they hold equal steps in the same order.
        if (!steps.contentEquals(other.steps)) return false
        return true
    }

    override fun hashCode(): Int {
        return steps.contentHashCode()
    }


}
