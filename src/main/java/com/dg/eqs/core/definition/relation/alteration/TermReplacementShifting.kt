/*
 * Contract for building the relation that results from replacing one term with another in a binary
 * relation.
 */
package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term

interface TermReplacementShifting {

    fun replaceTerm(relation: BinaryRelation, old: Term, replacement: Term): BinaryRelation

}
