/*
 * Replaces the link's common parent, which must be an Operation, with its substitute(source,
 * target) result inside the origin. StepExecutor uses this for condensing parents that are neither
 * signed terms nor divisions.
 */
package com.dg.eqs.core.link.selection.condensing

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.link.Link
import com.dg.eqs.term.operation.Operation

/**
 * Condenses the linked terms inside their common operation and puts the result in its place.
 */
class SelectionCalculator {

    fun calculate(link: Link): Relation<*> {
        val operation = link.commonParent as Operation
        return link.origin.replaceTerm(operation, operation.substitute(link.source, link.target))
    }
}
