/*
 * Contract for building the relation that results from removing one term from a binary relation.
 */
package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term

interface TermRemovalShifting {

    fun removeTerm(relation: BinaryRelation, term: Term): BinaryRelation

}
