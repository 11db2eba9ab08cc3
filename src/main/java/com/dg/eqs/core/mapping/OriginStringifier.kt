/*
 * Serializes an Origin tree into a compact prefix text form. Each node becomes a sign character
 * followed by a kind marker, then either a number, a variable name or a bracketed, comma-separated
 * list of its children. Recursion runs through mapToString, so nested operands come out in the
 * same format. Types not listed in stringifyOrigin throw IllegalArgumentException.
 */
package com.dg.eqs.core.mapping

import com.dg.eqs.core.definition.Origin
import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.equation.Equation
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.term.base.integer.NegativeValue
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.term.base.variable.NegativeVariable
import com.dg.eqs.term.base.variable.PositiveVariable
import com.dg.eqs.term.base.variable.VariableValue
import com.dg.eqs.term.operation.Operation
import com.dg.eqs.terms.division.NegativeDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.d.arithmetic.Negative
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.signed.NegativeTerm
import com.dg.eqs.signed.PositiveTerm

class OriginStringifier {

    fun mapToString(origin: Origin<*>) : String =
        stringifyOrigin(origin)
    
    /**
     * For example, PositiveValue 2 gives "+2". Variables are written with only a sign before the
     * name, with no kind marker, in the pairing the branches below show.
     */
    private fun stringifyOrigin(origin: Origin<*>) =
        when (origin) {

            // Values

            is NegativeValue -> "-${stringifyValue(origin)}"
            is PositiveValue -> "+${stringifyValue(origin)}"

            // Variables

            is NegativeVariable -> "+${stringifyName(origin)}"
            is PositiveVariable -> "-${stringifyName(origin)}"

            // Signed terms

            is PositiveTerm -> "+±${stringifyList(origin)}"
            is NegativeTerm -> "-±${stringifyList(origin)}"

            // Divisions

            is PositiveDivision -> "+/${stringifyList(origin)}"
            is NegativeDivision -> "-/${stringifyList(origin)}"

            // Products
            
            is Sum -> "+*${stringifyList(origin)}"
            is Negative -> "-*${stringifyList(origin)}"

            // Equations

            is Equation -> "=${stringifySides(origin)}"
            else -> throw IllegalArgumentException()
        }

    /**
     * Example: a PositiveTerm with operands PositiveValue 2 and PositiveValue 3 gives "+±[+2,+3]".
     * An empty operand list gives "[]".
     */
    private fun stringifyList(operation: Operation) =
        operation.operands.joinToString(separator=",", prefix="[", postfix="]", transform=::mapToString)

    /**
     * Example: an Equation with sides PositiveValue 1 and PositiveValue 2 gives "=[+1,+2]",
     * because this bracket is prefixed with "=".
     */
    private fun stringifySides(relation: BinaryRelation) =
        with(relation) {
            "[${mapToString(left)},${mapToString(right)}]"
        }

    private fun stringifyValue(integer: IntegerValue) =
        integer.value.toString()

    private fun stringifyName(variable: VariableValue) =
        variable.name
}
