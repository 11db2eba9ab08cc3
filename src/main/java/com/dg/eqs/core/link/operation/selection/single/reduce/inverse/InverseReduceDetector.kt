/*
 * Checks an inverse reduce, with the source root as numerator and the target root as denominator,
 * the reverse of ForwardReduceDetector's order.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce.inverse

import com.dg.eqs.link.Link
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceDetector
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceKind

internal class InverseReduceDetector(private val singleSelectionReduceDetector: SingleSelectionReduceDetector) {

    fun detect(link: Link): SingleSelectionReduceKind {
        return singleSelectionReduceDetector.detect(link.sourceRoot, link.targetRoot)
    }
}
