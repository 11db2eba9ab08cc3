/*
 * Extends Relation with one call that returns a relation of the same type.
 */
package com.dg.eqs.core.definition

import com.dg.eqs.core.definition.relation.Relation

/**
 * A relation that also yields its fully reduced form; Term is the one implementation.
 */
interface Invertible<T : Relation<T>> : Relation<T> {

    fun reducedForm(): T

}
