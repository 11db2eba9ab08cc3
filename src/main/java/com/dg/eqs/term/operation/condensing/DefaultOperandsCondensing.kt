/*
 * Condenses operand lists with an ordered set of steps, and the first step that accepts the input
 * is used. condense applies one step at a given source and target and fails when none fits.
 * condenseAll keeps applying steps until none applies or a single operand remains. Equality
 * compares the step arrays element by element in order.
 */
package com.dg.eqs.term.operation.condensing

import com.dg.eqs.base.extensions.isSingle
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.CondensingStep

class DefaultOperandsCondensing(
    private vararg val steps: CondensingStep<*, *>
) : Condensing {
    /**
     * The vararg order sets precedence, because earlier steps are tried first.
     */
    private fun findStep(operands: Terms) = steps.firstOrNull { it.canApply(operands = operands) }

    private fun findStepForSource(operands: Terms, source: Terms, target: Terms) =
        steps.firstOrNull { it.canCondenseAt(operands = operands, source = source, target = target) }

    override fun condense(operands: Terms, source: Terms, target: Terms): Terms {
        val step = findStepForSource(operands = operands, source = source, target = target)
        // An IllegalStateException is thrown, naming the source, the target and the class name of
        // every step.
        check(step != null) {
            "Cannot condense $source and $target with ${steps.joinToString { it.javaClass.simpleName }}"
        }
        return step.condenseAt(operands = operands, source = source, target = target)
    }

    override fun condenseAll(operands: Terms): Terms {
        var current = operands
        var step = findStep(operands = current)
        // If one step turned [a, b, c] into [ab, c] and then into [abc], the loop would end at the
        // single operand without searching again. An empty step list returns the input unchanged.
        while (step != null) {
            current = step.apply(operands = current)
            // The loop stops at one operand, so no step is asked to condense a lone term.
            if (current.isSingle()) {
                break
            } else {
                step = findStep(operands = current)
            }
        }
        return current
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DefaultOperandsCondensing

        if (!steps.contentEquals(other.steps)) return false

        return true
    }

    override fun hashCode() = steps.contentHashCode()
}
