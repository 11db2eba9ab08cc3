package com.dg.eqs.core.visualization.text.operand

import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.text.TextSymbol
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.term.base.TermBase
import kotlin.ranges.coerceAtLeast

/**
 * Represents a symbol, that acts as an operand to an operation
 * e.g. a numerical value as an operand to a multiplication operation
 *
 */
internal abstract class OperandSymbol<T : TermBase>(origin: T, text: String) : TextSymbol<T>(origin, text) {

    /**
     * Overrides the [TextSymbol] method
     *
     * Returns padding for text
     *
     * @param length the measured text height
     * @param pencil the [Pencil] for the text
     * @return the padding for the text
     */
    override fun computePaddingHeight(length: Int, pencil: Pencil): Int {
        // Equals the larger of operandPaddingY and operandMinSize minus length, e.g. padding 10,
        // length 30, minimum 35 gives 10: the symbol is at least operandMinSize high.
        return (pencil.operandPaddingY + length).coerceAtLeast(pencil.operandMinSize) - length
    }

    /**
     * Overrides the [TextSymbol] method
     *
     * Returns padding for text
     *
     * @param length the measured text width
     * @param pencil the [Pencil] for the text
     * @return the padding for the text
     */
    override fun computePaddingWidth(length: Int, pencil: Pencil): Int {
        // Equals the larger of operandPaddingX and operandMinSize minus length, e.g. padding 8,
        // length 20, minimum 100 gives 80: the symbol is at least operandMinSize wide.
        return (pencil.operandPaddingX + length).coerceAtLeast(pencil.operandMinSize) - length
    }

    /**
     * Overrides the [TextSymbol] method
     *
     * Returns a [OperandSymbol], which is selected by [Touch]
     * otherwise returns null if no [OperandSymbol] has been selected
     *
     * @param touch the input event to check
     * @return a [OperandSymbol] if the given [Touch] hits it otherwise null
     */
    public override fun findTouched(touch: Touch): OperandSymbol<T>? = if (touch.hits(this)) this else null
}
