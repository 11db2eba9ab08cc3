/*
 * Performs an inverse reduce, passing the link's origin relation and both roots to
 * SingleSelectionReduceCalculator, which returns the rewritten relation.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce.inverse

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.link.Link
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceCalculator

internal class InverseReduceCalculator(private val singleSelectionReduceCalculator: SingleSelectionReduceCalculator) {

    // source root is the numerator, target root the denominator
    fun calculate(link: Link): Relation<*> {
        // This order must match InverseReduceDetector, which also passes the source root first, or
        // the check and the result would concern different fractions.
        return singleSelectionReduceCalculator.reduce(link.origin,link.sourceRoot,  link.targetRoot)
    }
}
