/*
 * Leaf terms with no operands: they reduce to themselves, are always satisfied, and removal or
 * replacement only ever looks at the term itself.
 */
package com.dg.eqs.term.base

import com.dg.eqs.core.definition.term.Term

abstract class TermBase : Term() {
    override fun reducedForm(): Term = identity()

    override fun removeTerm(term: Term): Term {
        requireOtherTerm(term)
        return this
    }

    fun requireOtherTerm(term: Term): TermBase {
        // This compares by identity, so an equal but distinct term passes.
        require(term !== this)
        return this
    }

    override fun isSatisfied(): Boolean = true

    override fun replaceTerm(old: Term, new: Term): Term {
        return if (old === this) new else this
    }

    fun identity() = this
}
