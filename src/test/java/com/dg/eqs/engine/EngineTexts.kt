/*
 * Shared helpers for the engine tests. Terms and equations come in through
 * CacheDataSource.toOrigin and go out through OriginStringifier, and at and atAll name terms
 * inside a term by operand paths. Several paths separated by spaces give several terms, so "0 2"
 * means operands 0 and 2. A path through a non-operation fails its cast, and so does a read*
 * helper given text of another kind.
 */
package com.dg.eqs.engine

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginStringifier
import com.dg.eqs.equation.Equation
import com.dg.eqs.term.operation.Operation

/** Reads and writes terms and equations in the stored notation, e.g. "=[+x,+±[+3,-2]]". */
fun read(text: String): Relation<*> = CacheDataSource().toOrigin(text)

fun readTerm(text: String) = read(text) as Term

fun readEquation(text: String) = read(text) as Equation

fun write(origin: Relation<*>) = OriginStringifier().mapToString(origin)

/** The term reached from this one by operand indexes, e.g. 1, 0 is the first operand of the second. */
fun Term.at(path: List<Int>): Term = path.fold(this) { term, index -> (term as Operation).operands[index] }

/** Paths written as "1.0" (operand 1, then its operand 0); "" is the root itself. */
fun Term.atAll(paths: String): Terms =
    Terms(paths.split(' ').map { path -> at(path.split('.').filter(String::isNotEmpty).map(String::toInt)) })
