package com.dg.eqs.base.builders

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.term.base.integer.NegativeValue
import com.dg.eqs.term.base.integer.PositiveValue

// Moved here from Builders.kt, whose draft builders wait for core/visualization.

/**
 * The sign goes into the type and the argument holds the magnitude: -3 gives NegativeValue(3), and
 * 0 gives PositiveValue(0).
 */
fun numberTerm(number: Int): IntegerValue =
    if (number < 0) NegativeValue(-number) else PositiveValue(number)

// Terms

fun prependTerm(term: Term, terms: List<Term>) = Terms(listOf(term) + terms)

fun asTerms(terms: List<Term>) = Terms(terms)

fun appendTerm(terms: List<Term>, term: Term) = Terms(terms + term)

fun ofTermArray(vararg terms: Term) = Terms(terms.asList())
