package com.dg.eqs.core.visualization

import com.dg.eqs.base.font.Font

/**
 * Holds the layout measures a draft reads its size and gaps from. Two pencils are equal only when
 * the runtime class and every field match.
 */
abstract class Pencil(
    val textSymbolFont: Font,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val innerWidth: Int,
    val innerHeight: Int,
    val outerWidth: Int,
    val offsetX: Int,
    val offsetY: Int
) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        // Runtime classes are compared, so a subclass instance never equals a base instance with
        // the same fields.
        if (o == null || javaClass != o.javaClass) return false
        val that = o as Pencil
        return textSymbolFont == that.textSymbolFont &&
            left == that.left &&
            top == that.top &&
            right == that.right &&
            bottom == that.bottom &&
            innerWidth == that.innerWidth &&
            innerHeight == that.innerHeight &&
            outerWidth == that.outerWidth &&
            offsetX == that.offsetX &&
            offsetY == that.offsetY
    }

    /**
     * Mixes the same fields that equals compares, so equal pencils hash equally.
     */
    override fun hashCode(): Int {
        var result = textSymbolFont.hashCode()
        result = 31 * result + left
        result = 31 * result + top
        result = 31 * result + right
        result = 31 * result + bottom
        result = 31 * result + innerWidth
        result = 31 * result + innerHeight
        result = 31 * result + outerWidth
        result = 31 * result + offsetX
        result = 31 * result + offsetY
        return result
    }

    override fun toString(): String =
        "${this::class.java.simpleName}(" +
            "${textSymbolFont}, ${left}, ${top}, ${right}, ${bottom}, " +
            "${innerWidth}, ${innerHeight}, ${outerWidth}, " +
            "${offsetX}, ${offsetY}" +
            ')'
}
