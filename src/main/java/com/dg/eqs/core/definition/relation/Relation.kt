package com.dg.eqs.core.definition.relation

import com.dg.eqs.core.definition.term.Term

/**
 * simplify, replaceTerm and removeTerm return type T, so implementations keep their own type
 * across calls.
 */
interface Relation <out T: Relation<T>> {

    fun simplify(): T

    fun replaceTerm(old: Term, replacement: Term): T

    fun removeTerm(term: Term): T

    fun isSatisfied(): Boolean

}
