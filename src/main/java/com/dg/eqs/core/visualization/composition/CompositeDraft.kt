package com.dg.eqs.core.visualization.composition

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.symbol.MovableSymbol
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term

/**
 * A draft that contains multiple parts.
 */
abstract class CompositeDraft<out T : Relation<*>>(
    origin: T,
    private val parts: Drafts<*>
) : Draft<T>(origin) {

    override fun findTouched(touch: Touch): Draft<Term>? = parts.findTouched(touch)

    override val elements: List<MovableSymbol<*>> get() = parts.allElements

    /**
     * @return width of a part.
     */
    protected abstract fun partWidth(part: Draft<*>): Int

    /**
     * @param base base part
     * @return horizontal gap between `part` and `base`.
     */
    protected abstract fun horizontalGap(base: Draft<*>, part: Draft<*>): Int

    /**
     * @param base base part
     * @return vertical gap of `part` from `base`.
     */
    protected abstract fun verticalGap(base: Draft<*>, part: Draft<*>): Int

    /**
     * @return height of a part.
     */
    protected abstract fun partHeight(part: Draft<*>): Int

    /**
     * @return distance between the start edge of `this` and the start edge of the `pencil's` area.
     */
    protected abstract fun pencilStart(pencil: Pencil): Int

    /**
     * @return distance between the end edge of the `pencil's` area and the end edge of `this`.
     */
    protected abstract fun pencilEnd(pencil: Pencil): Int

    /**
     * Extra space kept before and after the parts. It is set from the pencil, rescaled by scaleBy,
     * and added to this draft's bounds.
     */
    private var gapBefore = 0
    private var gapAfter = 0

    private fun positionParts() {
        for (part in parts) {
            part.width = partWidth(part)
            part.height = partHeight(part)
        }
    }

    private fun spaceParts() {
        // Runs in index order, so each part is placed against its predecessor after that
        // predecessor has already moved. The first part stays where it is.
        for ((i, part) in parts.withIndex()) {
            if (i > 0) {
                val previous = parts[i - 1]

                // update horizontal position
                val dx = horizontalGap(previous, part)
                part.moveX(dx)

                // update vertical position
                val dy = verticalGap(previous, part)
                part.moveY(dy)
            }
        }
    }

    /**
     * This is the parts' box widened by both gaps. For example, parts at x=10 with width 50,
     * gapBefore 4 and gapAfter 6 give x=6 and width 60.
     */
    private fun updateBounds() {
        width = parts.width + gapBefore + gapAfter
        height = parts.height
        x = parts.minX - gapBefore
        y = parts.minY
    }

    /**
     * Scales the gaps of `this` by a `scale value`.
     * @param scale factor that the gaps are multiplied by.
     */
    private fun applyScale(scale: Float) {
        // Multiplies the current gaps, so repeated scaling compounds until withPencil resets them.
        // toInt truncates, so 5 * 1.5 gives 7.
        gapBefore = (gapBefore * scale).toInt()
        gapAfter = (gapAfter * scale).toInt()
    }

    /**
     * Sets gaps for `this` from a `pencil`.
     * @param pencil tool that indicates the layout of `this`.
     */
    private fun applyPencil(pencil: Pencil) {
        gapBefore = pencilStart(pencil)
        gapAfter = pencilEnd(pencil)
    }

    override fun withPencil(pencil: Pencil): CompositeDraft<T> {
        // Parts get the pencil first, so their sizes are current before gaps, positions, spacing
        // and bounds are derived from them.
        parts.applyPencil(pencil)
        applyPencil(pencil)
        positionParts()
        spaceParts()
        updateBounds()
        return this
    }

    open fun shiftX(dx: Int): CompositeDraft<T> {
        // Parts and this draft move by the same amount, which keeps gapBefore between them.
        parts.moveAllX(dx)
        x += dx
        return this
    }

    open fun shiftY(dy: Int): CompositeDraft<T> {
        parts.moveAllY(dy)
        y += dy
        return this
    }

    override fun scaleBy(value: Float): CompositeDraft<T> {
        parts.scaleAll(value)
        applyScale(value)
        positionParts()
        spaceParts()
        updateBounds()
        return this
    }

    /**
     * Matches this draft by identity, and otherwise searches every nested part.
     */
    override fun containsDraft(draft: Draft<*>): Boolean =
        this === draft || parts.any { it.containsDraft(draft) }

    override fun moveX(dx: Int): Draft<T> = shiftX(dx)

    override fun moveY(dy: Int): Draft<T> = shiftY(dy)

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o == null || javaClass != o.javaClass) return false
        // Gaps take part in equality, so drafts with equal parts but different gaps are not equal.
        if (!super.equals(o)) return false

        val that = o as CompositeDraft<*>

        if (parts != that.parts) return false
        return if (gapBefore != that.gapBefore) false else gapAfter == that.gapAfter
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + parts.hashCode()
        result = 31 * result + gapBefore
        result = 31 * result + gapAfter
        return result
    }

    override fun toString(): String = parts.toString()
}
