package com.dg.eqs.page.game

import com.dg.eqs.base.font.Font
import com.dg.eqs.core.visualization.Pencil

/**
 * The pencil the game board draws with. Each value goes to Pencil unchanged and in the same order,
 * as in TextSymbolPencil.
 */
class GamePencil(
    textSymbolFont: Font,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    innerWidth: Int,
    innerHeight: Int,
    outerWidth: Int,
    offsetX: Int,
    offsetY: Int,
) : Pencil(textSymbolFont, left, top, right, bottom, innerWidth, innerHeight, outerWidth, offsetX, offsetY)
