package com.dg.eqs.core.visualization.text.operand.power

import com.dg.eqs.core.visualization.text.operand.OperandSymbol
import com.dg.eqs.term.base.integer.IntegerValue

/**
 * The text is fixed at construction: the value with a leading minus sign, or "0" for zero.
 */
internal class PowerSymbol(origin: IntegerValue) : OperandSymbol<IntegerValue>(
    origin,
    ExponentFormatter.format(origin)
) {

    private object ExponentFormatter {

        /**
         * Returns the text of a value shown with a minus sign
         *
         * @param value the [IntegerValue] to format
         * @return the value's text with a leading minus sign, "0" for zero
         */
        fun format(value: IntegerValue): String = value.formatNegative()

        /**
         * Every nonzero value gets a leading "-", e.g. 3 becomes "-3"; zero stays "0".
         */
        private fun IntegerValue.formatNegative(): String =
            if (this.value != 0) "-" + this.value else this.value.toString()
    }
}
