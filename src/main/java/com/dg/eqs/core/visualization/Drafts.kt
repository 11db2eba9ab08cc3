/*
 * Wraps a read-only list of drafts and adds group operations: the bounding box of all drafts, the
 * flattened symbols, and pencil, move, scale and touch calls passed to each draft in list order.
 * Equality, hash and text come from the wrapped list alone.
 */
package com.dg.eqs.core.visualization

import com.dg.eqs.core.visualization.symbol.MovableSymbol
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.interaction.Touch

class Drafts<T : Relation<*>>(private val inner: List<Draft<out T>>) : List<Draft<out T>> {

    /**
     * These bounds use checkNotNull, so on an empty list each of them, and width and height,
     * throws IllegalStateException.
     */
    val maxRight get() = checkNotNull(inner.map { it.right }.maxOrNull())
    val maxBottom get() = checkNotNull(inner.map { it.bottom }.maxOrNull())
    val minX get() = checkNotNull(inner.map { it.x }.minOrNull())
    val minY get() = checkNotNull(inner.map { it.y }.minOrNull())
    /**
     * Example: drafts at x 10 width 20 and x 40 width 5 give maxRight 45, minX 10, width 35.
     */
    val width get() = maxRight - minX
    val height get() = maxBottom - minY

    val origins get() = inner.map { it.origin }
    val allElements: List<MovableSymbol<*>>
        get() {
            // Symbols are gathered draft by draft, so the result keeps list order and any
            // duplicates.
            val allElements = mutableListOf<MovableSymbol<*>>()
            for (draft in inner) {
                allElements.addAll(draft.elements)
            }
            return allElements
        }


    // Applying a pencil to every draft
    fun applyPencil(pencil: Pencil) {
        for (draft in inner) {
            draft.withPencil(pencil)
        }
    }


    // Equals and hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Drafts<*>

        // Compares the wrapped lists element by element, so wrappers over equal drafts in the same
        // order are equal.
        if (inner != other.inner) return false

        return true
    }

    override fun hashCode(): Int {
        return inner.hashCode()
    }

    override fun toString() = inner.toString()


    // Draft Movement
    fun moveAllX(dx: Int) {
        for (draft in inner) draft.moveX(dx)
    }

    fun moveAllY(dy: Int) {
        for (draft in inner) draft.moveY(dy)
    }

    fun scaleAll(k: Float) {
        for (draft in inner) draft.scaleBy(k)
    }


    // Touch handling
    fun findTouched(touch: Touch): Draft<Term>? {
        // Every draft is asked, even after a hit; the first hit in list order wins, or null when
        // none hits or the list is empty.
        val touchedDrafts = mutableListOf<Draft<Term>>()
        for (draft in inner) {
            val touchedDraft = draft.findTouched(touch)
            if (touchedDraft != null)
                touchedDrafts.add(touchedDraft)
        }
        return touchedDrafts.firstOrNull()
    }


    // Read only List overrides
    override val size get() = inner.size
    /**
     * These read-only List members delegate to the wrapped list unchanged.
     */
    override operator fun get(index: Int) = inner[index]
    override fun isEmpty() = inner.isEmpty()
    override fun iterator() = inner.iterator()
    override fun listIterator() = inner.listIterator()
    override fun listIterator(index: Int) = inner.listIterator(index)
    override fun indexOf(element: Draft<out T>) = inner.indexOf(element)
    override fun lastIndexOf(element: Draft<out T>) = inner.lastIndexOf(element)
    override fun containsAll(elements: Collection<Draft<out T>>) = inner.containsAll(elements)
    override operator fun contains(element: Draft<out T>) = element in inner
    override fun subList(fromIndex: Int, toIndex: Int) = inner.subList(fromIndex, toIndex)
}
