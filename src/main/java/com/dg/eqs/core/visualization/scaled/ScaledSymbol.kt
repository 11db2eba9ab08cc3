package com.dg.eqs.core.visualization.scaled

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.symbol.MovableSymbol

/**
 * Represents a symbol, whose size is taken from the [Pencil]
 * and scaled by a factor
 *
 */
abstract class ScaledSymbol<T : Relation<*>>(origin: T) : MovableSymbol<T>(origin) {

    /**
     * Overrides [Draft] withPencil method
     * Sets a [Pencil]
     *
     * @param pencil the [Pencil] to set
     * @return a [Draft] with the given [Pencil] set
     */
    override fun withPencil(pencil: Pencil): Draft<T> = applyPencil(pencil)

    /**
     * Overrides [Draft] scaleBy method
     *
     * @param factor the factor by which to scale the size
     * @return a [Draft] scaled by the given factor
     */
    override fun scaleBy(factor: Float): Draft<T> = scale(factor)

    /**
     * Returns [ScaledSymbol] sized by the given [Pencil]
     *
     * @param pencil the [Pencil] to take the size from
     * @return this [ScaledSymbol]
     */
    open fun applyPencil(pencil: Pencil): ScaledSymbol<T> = apply { height = pencil.strokeWidth }

    /**
     * Returns [ScaledSymbol] scaled by given factor
     *
     * @param factor the factor by which to scale the size
     * @return a [ScaledSymbol] scaled by the given factor
     */
    open fun scale(factor: Float): ScaledSymbol<T> = apply { height = (height * factor).toInt() }
}
