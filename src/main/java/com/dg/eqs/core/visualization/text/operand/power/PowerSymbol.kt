package com.dg.eqs.core.visualization.text.operand.power

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.integer.IntegerValue

/**
 * The text is fixed at construction from the exponent value.
 */
internal class PowerSymbol(origin: IntegerValue) : OperandSymbol<IntegerValue>(
    origin,
    ExponentFormatter.format(origin)
) {

    private object ExponentFormatter {

        /**
         * Returns an exponent that is formatted to the required format
         *
         * @param exponent the [IntegerValue] to format
         * @return a exponent that is formatted to the required format
         */
        fun format(exponent: IntegerValue): String = exponent.formatExponent()

        /**
         * Every nonzero value gets a leading "-", e.g. 3 becomes "-3"; zero stays "0".
         */
        private fun IntegerValue.formatExponent(): String =
            if (this.value != 0) "-" + this.value else this.value.toString()
    }
}
