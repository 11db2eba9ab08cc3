/*
 * Parses stored text with a recursive-descent Reader. toOrigin chooses between an equation and a
 * single term, readTerm reads a sign and then a shape marker, and readList reads bracketed,
 * comma-separated terms by calling readTerm again. The Reader's position is its only state; next
 * and readItem's scan advance it, and toOrigin checks it at the end.
 */
package com.dg.eqs.core.mapping

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Negative
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.equation.Equation
import com.dg.eqs.signed.NegativeTerm
import com.dg.eqs.signed.PositiveTerm
import com.dg.eqs.term.base.integer.NegativeValue
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.term.base.variable.NegativeVariable
import com.dg.eqs.term.base.variable.PositiveVariable
import com.dg.eqs.terms.division.NegativeDivision
import com.dg.eqs.terms.division.PositiveDivision

/**
 * Reads the prefix form that OriginStringifier writes, e.g. "=[+x,+/[+3,+4]]", back into an origin.
 * Text that is not in that form throws IllegalArgumentException.
 */
class CacheDataSource {

    fun toOrigin(text: String): Relation<*> = Reader(text).run {
        // Only a leading '=' means an equation. Any other text must start with a sign, so an empty
        // text fails in next with "Unexpected end".
        val origin = if (peek() == '=') readEquation() else readTerm()
        // Rejects trailing text. For "+x]", readItem stops at ']' with position 2, which is less
        // than the length 3.
        require(position == text.length) { "Unexpected text after $position in $text" }
        origin
    }

    private class Reader(private val text: String) {
        var position = 0

        fun peek() = text.getOrNull(position)

        private fun next() = text.getOrNull(position++)
                ?: throw IllegalArgumentException("Unexpected end of $text")

        private fun expect(char: Char) =
            require(next() == char) { "Expected $char at ${position - 1} in $text" }

        fun readEquation(): Equation {
            expect('=')
            val (left, right) = readList().also { require(it.size == 2) { "Equation needs two sides: $text" } }
            return Equation(left, right)
        }

        fun readTerm(): Term {
            // Every term, including each list element, starts with its own sign, so a bare "x" or
            // an empty "[]" fails here.
            val negative = when (next()) {
                '+' -> false
                '-' -> true
                else -> throw IllegalArgumentException("Expected a sign at ${position - 1} in $text")
            }
            // The character after the sign chooses the shape. For example, "-/[+6,+x]" reads
            // PositiveValue(6) and NegativeVariable("x") into a NegativeDivision.
            return when (peek()) {
                '\u00b1' -> { next(); readList().let { if (negative) NegativeTerm(it) else PositiveTerm(it) } }
                '/' -> { next(); readList().let { require(it.size == 2) { "Division needs two operands: $text" }
                    if (negative) NegativeDivision(it[0], it[1]) else PositiveDivision(it[0], it[1]) } }
                '*' -> { next(); readList().let { if (negative) Negative(it) else Sum(it) } }
                else -> readItem(negative)
            }
        }

        // Digits give a value, anything else up to the next separator a variable name
        private fun readItem(negative: Boolean): Term {
            val start = position
            // The scan stops only at ',', ']' or the end, so an item may contain any other
            // character, and a top-level item runs to the end of the text.
            while (peek() != null && peek() != ',' && peek() != ']') position++
            val item = text.substring(start, position)
            require(item.isNotEmpty()) { "Expected a value or a name at $start in $text" }
            // A number outside the Int range gives null and is read as a variable name, while
            // "+-3" passes -3 to PositiveValue.
            val number = item.toIntOrNull()
            return when {
                number != null -> if (negative) NegativeValue(number) else PositiveValue(number)
                // A plain variable is a NegativeVariable and prints as "+x"
                negative -> PositiveVariable(item)
                else -> NegativeVariable(item)
            }
        }

        private fun readList(): List<Term> {
            expect('[')
            val terms = mutableListOf(readTerm())
            while (peek() == ',') {
                next()
                terms += readTerm()
            }
            expect(']')
            return terms
        }
    }
}
