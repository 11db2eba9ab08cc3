/*
 * Assigns a ConnectionType to a Link from its structure. If the common parent is a binary
 * relation, the link is shifting; otherwise it is condensing. Directness then depends on container
 * identity or on where a relation sits in the path.
 */
package com.dg.eqs.link.type

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.link.Link

class LinkClassifier {

    private fun resolveCondensing(link: Link) =
        if (isDirect(link)) ConnectionType.DirectCondensing
        else ConnectionType.IndirectCondensing
    private fun resolveShifting(link: Link) =
        if (isSourceDirectlyInSide(link)) ConnectionType.DirectShifting
        else ConnectionType.IndirectShifting

    private fun hasRelationCommonParent(link: Link) =
        link.commonParent is BinaryRelation
    /**
     * Example: two operands of the same sum give DirectCondensing; a term in a sum nested inside a
     * product, linked to another operand of that product, gives IndirectCondensing.
     */
    private fun isDirect(link: Link) =
        link.sourceContainer === link.targetContainer
    /**
     * Direct when the source is a side of the relation or an operand of one.
     */
    private fun isSourceDirectlyInSide(link: Link) =
        link.path.first() is BinaryRelation || link.path.second() is BinaryRelation

    fun classify(link: Link) =
        if (hasRelationCommonParent(link)) resolveShifting(link)
        else resolveCondensing(link)
}
