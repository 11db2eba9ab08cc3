/*
 * Lets callers visit a relation's terms or test them against a predicate.
 */
package com.dg.eqs.core.definition.relation

import com.dg.eqs.core.definition.term.Term

interface TermIterable {

    fun forEachTerm(action: (Term) -> Unit)

    fun anyTerm(predicate: (Term) -> Boolean): Boolean

}
