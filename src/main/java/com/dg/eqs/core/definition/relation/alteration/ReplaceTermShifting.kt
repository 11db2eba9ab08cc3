/*
 * Replaces a term in a binary relation, swapping a whole side for the new term when the old term
 * is that side and otherwise passing the replacement into both sides.
 */
package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term

class ReplaceTermShifting : TermReplacementShifting {

    override fun replaceTerm(
            relation: BinaryRelation,
            old: Term,
            new: Term
    ): BinaryRelation {
        // Sides are matched by identity, not by equality
        return when {
            // Left is tested first, so if one instance sits on both sides only left is replaced.
            old === relation.left -> relation.withTerms(
                new,
                relation.right
            )
            // Replacing the right side of [x, 5] with 7 gives [x, 7].
            old === relation.right -> relation.withTerms(
                relation.left,
                new
            )
            else -> relation.withTerms(
                relation.left.replaceTerm(old, new),
                relation.right.replaceTerm(old, new)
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
