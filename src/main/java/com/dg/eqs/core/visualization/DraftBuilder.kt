package com.dg.eqs.core.visualization

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.logic.mapping.OriginToDraftMapper

abstract class DraftBuilder(
    private val mapper: OriginToDraftMapper,
    private val pencil: Pencil
) {


    // Draft building
    fun build(origin: Relation<*>) = mapper.mapAny(origin).withPencil(pencil)
}
