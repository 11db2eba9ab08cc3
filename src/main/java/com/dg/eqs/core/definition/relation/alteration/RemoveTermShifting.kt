/*
 * Removes a term from a binary relation, putting zero in place of a whole side when the term is
 * that side and otherwise asking both sides to remove it.
 */
package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.term.base.integer.PositiveValue

class RemoveTermShifting : TermRemovalShifting {

    override fun removeTerm(relation: BinaryRelation, term: Term): BinaryRelation {
        // Sides are matched by identity, not by equality
        return when {
            // Left is tested first, so if one instance is both sides only left becomes zero;
            // removing the left side of [x, 5] gives [0, 5].
            term === relation.left -> relation.withTerms(PositiveValue(0), relation.right)
            term === relation.right -> relation.withTerms(relation.left, PositiveValue(0))
            else -> relation.withTerms(
                relation.left.removeTerm(term),
                relation.right.removeTerm(term)
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class holds no state, so any two instances are equal.
        return javaClass == other?.javaClass
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

}
