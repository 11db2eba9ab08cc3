/*
 * Defines the text-symbol pencil as a Pencil with no added behaviour: it passes its font and nine
 * measurements, padding, minimum size, stroke width and gaps, to Pencil unchanged and in order.
 */
package com.dg.eqs.core.visualization

import com.dg.eqs.base.font.Font

class TextSymbolPencil(
        textSymbolFont: Font,
        operandPaddingX: Int,
        operandPaddingY: Int,
        operandMinSize: Int,
        strokeWidth: Int,
        parenGapBefore: Int,
        parenGapAfter: Int,
        minusGap: Int,
        fractionGapBefore: Int,
        fractionGapAfter: Int,
) : Pencil(
    textSymbolFont,
    operandPaddingX,
    operandPaddingY,
    operandMinSize,
    strokeWidth,
    parenGapBefore,
    parenGapAfter,
    minusGap,
    fractionGapBefore,
    fractionGapAfter
)
