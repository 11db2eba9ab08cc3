/*
 * Holds the font and pixel spacing values that drafts read when laying themselves out: for
 * example, the parenthesis gaps are read for wrapped drafts and minusGap for minus-prefixed
 * drafts. Equality, hashing and text form are all based on the ten constructor values. Equality
 * also requires the same runtime class.
 */
package com.dg.eqs.core.visualization

import com.dg.eqs.base.font.Font

abstract class Pencil(
    val textSymbolFont: Font,
    val operandPaddingX: Int,
    val operandPaddingY: Int,
    val operandMinSize: Int,
    val strokeWidth: Int,
    val parenGapBefore: Int,
    val parenGapAfter: Int,
    val minusGap: Int,
    val fractionGapBefore: Int,
    val fractionGapAfter: Int
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Comparing runtime classes means two different Pencil subclasses are never equal, even if
        // all their values match.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as Pencil
        return textSymbolFont == that.textSymbolFont &&
            operandPaddingX == that.operandPaddingX &&
            operandPaddingY == that.operandPaddingY &&
            operandMinSize == that.operandMinSize &&
            strokeWidth == that.strokeWidth &&
            parenGapBefore == that.parenGapBefore &&
            parenGapAfter == that.parenGapAfter &&
            minusGap == that.minusGap &&
            fractionGapBefore == that.fractionGapBefore &&
            fractionGapAfter == that.fractionGapAfter
    }

    /**
     * Mixes the same ten values in the same order as equals with a multiplier of 31, so equal
     * pencils hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = textSymbolFont.hashCode()
        result = 31 * result + operandPaddingX
        result = 31 * result + operandPaddingY
        result = 31 * result + operandMinSize
        result = 31 * result + strokeWidth
        result = 31 * result + parenGapBefore
        result = 31 * result + parenGapAfter
        result = 31 * result + minusGap
        result = 31 * result + fractionGapBefore
        result = 31 * result + fractionGapAfter
        return result
    }

    /**
     * Lists the values by position without their names, after the runtime subclass's simple name.
     */
    override fun toString(): String =
        "${this::class.java.simpleName}(" +
            "${textSymbolFont}, ${operandPaddingX}, ${operandPaddingY}, ${operandMinSize}, " +
            "${strokeWidth}, ${parenGapBefore}, ${parenGapAfter}, ${minusGap}, " +
            "${fractionGapBefore}, ${fractionGapAfter}" +
            ')'
}
