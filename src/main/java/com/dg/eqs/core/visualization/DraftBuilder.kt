/*
 * Turns a relation into a draft by mapping it through the mapper, then applying the pencil fixed
 * at construction.
 */
package com.dg.eqs.core.visualization

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.mapping.OriginMapper

abstract class DraftBuilder(
    private val mapper: OriginMapper,
    private val pencil: Pencil
) {


    // Draft building
    fun build(origin: Relation<*>) = mapper.mapAny(origin).withPencil(pencil)
}
