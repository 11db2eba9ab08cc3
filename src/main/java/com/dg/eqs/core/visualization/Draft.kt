/*
 * Serves as the base for a positioned, sized drawing of a relation, holding its origin, a box and
 * links to neighbouring and parent drafts. Subclasses supply symbols, a type code, touch lookup,
 * pencil application, movement and scaling, while edges and centers are recomputed from the box on
 * each read.
 */
package com.dg.eqs.core.visualization

import com.dg.eqs.core.visualization.symbol.MovableSymbol
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.interaction.Touch

abstract class Draft<out T : Relation<*>>(val origin: T) {

    var previousDraft: Draft<out Term>? = null
    var parentDraft: Draft<out Term>? = null
    var nextDraft: Draft<out Term>? = null


    var width = 0
    open var height = 0

    var x = 0
    var y = 0
    val right get() = x + width
    val bottom get() = y + height

    /**
     * Integer division rounds down: width 7 gives halfWidth 3, so centerX is x + 3.
     */
    val halfWidth get() = width / 2
    val halfHeight get() = height / 2

    val centerX get() = x + halfWidth
    val centerY get() = y + halfHeight


    abstract val elements: List<MovableSymbol<*>>
    abstract val type: Int


    // Touch handling
    fun isTouchedBy(touch: Touch) = findTouched(touch) != null

    abstract fun findTouched(touch: Touch): Draft<Term>?

    abstract fun containsDraft(draft: Draft<*>): Boolean

    /**
     * The touch decides this itself, whereas isTouchedBy asks findTouched for a hit term draft.
     */
    infix fun containsTouch(touch: Touch) = touch.hits(this)


    // Applying a pencil
    abstract fun withPencil(pencil: Pencil): Draft<T>


    // Draft movement
    abstract fun moveX(dx: Int): Draft<T>

    abstract fun moveY(dy: Int): Draft<T>

    abstract fun scaleBy(k: Float): Draft<T>


    // Equals and hashCode
    override fun equals(other: Any?): Boolean {
        // Equality covers origin, box and type only; elements and the previous, parent and next
        // links are ignored.
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Draft<*>
        if (origin != other.origin) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (x != other.x) return false
        if (y != other.y) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Mixes the same fields as equals with factor 31, so equal drafts hash alike.
     */
    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + width
        result = 31 * result + height
        result = 31 * result + x
        result = 31 * result + y
        result = 31 * result + type
        return result
    }
}
