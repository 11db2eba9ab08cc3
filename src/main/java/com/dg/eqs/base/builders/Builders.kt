package com.dg.eqs.base.builders

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.symbol.MovableSymbol
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.term.base.integer.NegativeValue
import com.dg.eqs.term.base.integer.PositiveValue

/**
 * The sign goes into the type and the argument holds the magnitude: -3 gives NegativeValue(3), and
 * 0 gives PositiveValue(0).
 */
fun numberTerm(number: Int): IntegerValue =
    if (number < 0) NegativeValue(-number) else PositiveValue(number)

/**
 * The list is built mutably, then handed out as a read-only List.
 */
fun <T> buildList(builderAction: MutableList<T>.() -> Unit): List<T> =
    ArrayList<T>().apply(builderAction)

// Drafts

fun <T: Relation<*>> emptyDrafts() = Drafts<T>(emptyList())

/**
 * The new draft comes first, followed by the others in order. A new list is built each time.
 */
fun <T: Relation<*>> prependDraft(draft: Draft<out T>, drafts: List<Draft<out T>>) =
    Drafts(listOf(draft) + drafts)

fun <T: Relation<*>> asDrafts(drafts: List<Draft<out T>>) = Drafts(drafts)

fun <T: Relation<*>> appendDraft(drafts: List<Draft<out T>>, draft: Draft<out T>) =
    Drafts(drafts + draft)

/**
 * Null entries are dropped, so a decorated draft can leave out its start or end symbol.
 */
fun <T: Relation<*>> ofDraftArray(vararg drafts: Draft<out T>?) =
    Drafts(drafts.filterNotNull())

/**
 * Lists are joined in argument order. With no arguments the Drafts list is empty.
 */
fun <T: Relation<*>> flattenDrafts(vararg drafts: List<Draft<out T>>) =
    Drafts(drafts.toList().flatten())

// Symbols

fun symbolList(vararg symbols: MovableSymbol<*>) = symbols.toList()

// Terms

fun prependTerm(term: Term, terms: List<Term>) = Terms(listOf(term) + terms)

fun asTerms(terms: List<Term>) = Terms(terms)

fun appendTerm(terms: List<Term>, term: Term) = Terms(terms + term)

fun ofTermArray(vararg terms: Term?) = Terms(terms.filterNotNull())
