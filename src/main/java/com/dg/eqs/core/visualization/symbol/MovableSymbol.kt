/*
 * Base for a single-symbol draft that moves by changing its own x and y. It contains only itself
 * and lists itself as its one element.
 */
package com.dg.eqs.core.visualization.symbol

import com.dg.eqs.base.builders.symbolList
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.definition.relation.Relation

abstract class MovableSymbol<T : Relation<*>>(origin: T)
    : Draft<T>(origin) {

    /**
     * A symbol spans itself alone.
     */
    protected open val span: Int get() = 1

    /**
     * The type is the span, which is 1 unless a subclass overrides it.
     */
    override val type: Int
        get() = span

    open fun shiftY(delta: Int): MovableSymbol<T> {
        y += delta
        return this
    }

    open fun shiftX(delta: Int): MovableSymbol<T> {
        x += delta
        return this
    }

    /**
     * moveY and moveX delegate to the open shift methods, so a subclass that overrides shiftY or
     * shiftX changes both paths.
     */
    override fun moveY(delta: Int): Draft<T> {
        shiftY(delta)
        return this
    }

    override fun moveX(delta: Int): Draft<T> {
        shiftX(delta)
        return this
    }

    override fun containsDraft(draft: Draft<*>) = this === draft
    override val elements get() = symbolList(this)
}
