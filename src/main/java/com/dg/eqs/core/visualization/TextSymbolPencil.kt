package com.dg.eqs.core.visualization

import com.dg.eqs.base.font.Font

/**
 * Passes each value to Pencil unchanged and in the same order. Reordering the parameters silently
 * swaps measurements.
 */
class TextSymbolPencil(
        textSymbolFont: Font,
        size: Int,
        margin: Int,
        padding: Int,
        strokeWidth: Int,
        outlineToTextGap: Int,
        textOffsetX: Int,
        textOffsetY: Int,
        cornerRadius: Int,
        lineHeight: Int,
) : Pencil(
    textSymbolFont,
    size,
    margin,
    padding,
    strokeWidth,
    outlineToTextGap,
    textOffsetX,
    textOffsetY,
    cornerRadius,
    lineHeight
)
