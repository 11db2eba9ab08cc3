package com.dg.eqs.page.game

import com.dg.eqs.base.font.Font
import com.dg.eqs.core.visualization.Pencil

/**
 * The pencil the game board draws with. Each value goes to Pencil unchanged and in the same order,
 * as in TextSymbolPencil.
 */
class GamePencil(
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
    textSymbolFont, operandPaddingX, operandPaddingY, operandMinSize, strokeWidth, parenGapBefore,
    parenGapAfter, minusGap, fractionGapBefore, fractionGapAfter
)
