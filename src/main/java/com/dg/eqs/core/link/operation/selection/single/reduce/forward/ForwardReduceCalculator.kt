/*
 * Performs a forward reduce by passing the link's origin relation and both roots to
 * SingleSelectionReduceCalculator, which returns the rewritten relation.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce.forward

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.link.Link
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceCalculator

internal class ForwardReduceCalculator(private val singleSelectionReduceCalculator: SingleSelectionReduceCalculator) {

    // target root is the numerator, source root the denominator
    fun calculate(link: Link): Relation<*> {
        // This argument order must match ForwardReduceDetector, or the check and the result would
        // concern different fractions.
        return singleSelectionReduceCalculator.reduce(link.origin, link.targetRoot, link.sourceRoot)
    }
}
