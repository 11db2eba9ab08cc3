package com.dg.eqs.core.visualization.text

import android.graphics.Typeface
import com.dg.eqs.base.abbreviation.AnyTextSymbol
import com.dg.eqs.base.font.Font
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.symbol.MovableSymbol

/**
 * Represents a symbol, that has a text
 *
 */
abstract class TextSymbol<T : Relation<*>>(
    origin: T,
    private val text: String
) : MovableSymbol<T>(origin) {

    // size information
    private var textWidth = 0
    private var textHeight = 0
    private var paddingWidth = 0
    private var paddingHeight = 0

    /**
     * Null until withPencil; measuring, fontSize and typeface throw IllegalStateException before
     * then.
     */
    private var font: Font? = null

    // width of the draft is the sum of the text width and
    // the used width, i.e. text padding
    // height of the draft is the sum of the text height and
    // the used height, i.e. text padding
    private fun updateSize() {
        // Width and height are text plus padding, e.g. text 20 wide with padding 4 gives 24.
        width = textWidth + paddingWidth
        height = textHeight + paddingHeight
    }

    private fun measureText() {

        checkNotNull(font).measure(text).let { size ->
            textWidth = size.width
            textHeight = size.height
        }
    }

    // scales the padding by the given factor
    private fun scalePadding(factor: Float) {
        paddingWidth = (paddingWidth * factor).toInt()
        paddingHeight = (paddingHeight * factor).toInt()
    }

    // computes the padding around the measured text
    private fun computePadding(pencil: Pencil) {

        // The padding width is derived from the text width, the padding height from its height.
        paddingWidth = computePaddingWidth(textWidth, pencil)
        paddingHeight = computePaddingHeight(textHeight, pencil)
    }

    // measure & set padding
    override fun withPencil(pencil: Pencil) = apply {

        // The font must be set before measuring, and padding needs the measured size, so this
        // order is required.
        font = pencil.textSymbolFont

        measureText()
        computePadding(pencil)
        updateSize()
    }

    /**
     * Returns the size for the [Font] used on the [TextSymbol]
     *
     * @return the size for the [Font] used on the [TextSymbol]
     */
    val fontSize: Float get() = checkNotNull(font).size

    /**
     * Returns the [Typeface] for the [Font] used on the [TextSymbol]
     *
     * @return the [Typeface] for the [Font] used on the [TextSymbol]
     */
    val typeface: Typeface get() = checkNotNull(font).type

    /**
     * Returns the text for the [TextSymbol]
     *
     * @return the text for the [TextSymbol]
     */
    fun getText(): String = text

    /**
     * Returns [TextSymbol] scaled by given [Float]
     *
     * @param factor the [Float] to scale the [TextSymbol] by
     * @return the scaled [TextSymbol]
     */
    open fun scaleFont(factor: Float) = apply {

        // Before withPencil the font stays null here, so measureText below throws.
        font = font?.scale(factor)

        measureText()
        // Padding is scaled rather than recomputed from a pencil; toInt truncates, e.g. 5 * 1.5
        // gives 7.
        scalePadding(factor)
        updateSize()
    }

    /**
     * Scaling a text symbol always goes through scaleFont, so font, text size and padding change
     * together.
     */
    override fun scaleBy(factor: Float) = scaleFont(factor)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The cast holds because both classes were checked equal above.
        other as AnyTextSymbol
        if (text != other.text) return false
        if (font != other.font) return false
        if (textWidth != other.textWidth) return false
        if (textHeight != other.textHeight) return false
        return if (paddingWidth != other.paddingWidth) false else paddingHeight == other.paddingHeight
    }

    /**
     * Combines the same fields as equals, so equal symbols hash alike.
     */
    override fun hashCode(): Int {
        var hash = super.hashCode()
        hash = 31 * hash + text.hashCode()
        hash = 31 * hash + (font?.hashCode() ?: 0)
        hash = 31 * hash + textWidth
        hash = 31 * hash + textHeight
        hash = 31 * hash + paddingWidth
        hash = 31 * hash + paddingHeight
        return hash
    }

    override fun toString(): String = text

    /**
     * Returns the padding added to the text width
     *
     * @param length the measured text width
     * @param pencil the [Pencil] for the text
     * @return the padding added to the text width
     */
    protected abstract fun computePaddingWidth(length: Int, pencil: Pencil): Int

    /**
     * Returns the padding added to the text height
     *
     * @param length the measured text height
     * @param pencil the [Pencil] for the text
     * @return the padding added to the text height
     */
    protected abstract fun computePaddingHeight(length: Int, pencil: Pencil): Int
}
