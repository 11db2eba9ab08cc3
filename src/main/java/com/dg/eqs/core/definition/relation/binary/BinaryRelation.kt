/*
 * Models a relation between a left and a right term that is never changed in place: simplify,
 * removal, replacement and shifting each produce a new relation. Simplify builds its result
 * through the subclass's withTerms, while removal, replacement and shifting are handed to the
 * subclass's shifting strategy together with this relation. It counts as satisfied only when one
 * side is a lone variable and the other side reports itself satisfied.
 */
package com.dg.eqs.core.definition.relation.binary

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.relation.TermIterable
import com.dg.eqs.core.definition.relation.alteration.ShiftingStrategy
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.variable.NegativeVariable

abstract class BinaryRelation(val left: Term, val right: Term): Relation<BinaryRelation>,
    TermIterable {

    /**
     * Supplied by each subclass; every removeTerm, replaceTerm and shiftTerm call goes through it.
     */
    protected abstract val shifting: ShiftingStrategy

    /**
     * A side is a lone variable when it is a NegativeVariable (the plain x) and the opposite side
     * is constant.
     */
    private val isLeftLoneVariable get() = left is NegativeVariable && right.isConstant
    private val isRightLoneVariable get() = right is NegativeVariable && left.isConstant

    override fun forEachTerm(action: (Term) -> Unit) {
        action(left)
        action(right)
    }

    override fun anyTerm(predicate: (Term) -> Boolean): Boolean {
        return predicate(left) || predicate(right)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Sides alone are not enough: instances of two different subclasses with equal sides are
        // unequal, though their hash codes match.
        if (javaClass != other?.javaClass) return false
        other as BinaryRelation
        if (left != other.left) return false
        if (right != other.right) return false
        return true
    }

    /**
     * Left is checked first, so if both sides qualify only right.isSatisfied() decides. A relation
     * with no lone variable side is never satisfied.
     */
    override fun isSatisfied(): Boolean {
        return when {
            isLeftLoneVariable -> right.isSatisfied()
            isRightLoneVariable -> left.isSatisfied()
            else -> false
        }
    }

    /**
     * Each subclass builds a relation of its own kind from two new sides here; simplify and the
     * shifting strategies rely on it to keep that kind.
     */
    abstract fun withTerms(left: Term, right: Term): BinaryRelation

    override fun simplify(): BinaryRelation = withTerms(left.simplify(), right.simplify())

    override fun hashCode(): Int {
        var result = left.hashCode()
        result = 31 * result + right.hashCode()
        return result
    }

    override fun removeTerm(term: Term): BinaryRelation {
        return shifting.removeTerm(this, term)
    }

    override fun replaceTerm(old: Term, new: Term): BinaryRelation {
        return shifting.replaceTerm(this, old, new)
    }

    fun shiftTerm(source: Terms, target: Term): BinaryRelation {
        // Target must be one of this relation's own side instances; an equal but distinct term
        // fails with IllegalArgumentException.
        require(target === right || target === left)
        return shifting.shift(this, source, target)
    }

    override fun toString(): String {
        return "[$left, $right]"
    }
}
