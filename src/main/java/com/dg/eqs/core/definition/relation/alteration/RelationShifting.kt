/*
 * Contract for moving the given source terms onto the target side of a binary relation, returning
 * the resulting relation.
 */
package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

interface RelationShifting {

    fun shift(relation: BinaryRelation, source: Terms, targetSide: Term): BinaryRelation

}
