/*
 * Checks a forward reduce, with the link's target root as numerator and its source root as
 * denominator, the same order ForwardReduceCalculator uses.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce.forward

import com.dg.eqs.link.Link
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceDetector
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceKind

internal class ForwardReduceDetector(private val singleSelectionReduceDetector: SingleSelectionReduceDetector) {

    fun detect(link: Link): SingleSelectionReduceKind {
        return singleSelectionReduceDetector.detect(link.targetRoot, link.sourceRoot)
    }
}
