package com.dg.eqs.core.visualization.scaled.binary

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.scaled.ScaledSymbol
import com.dg.eqs.core.interaction.Touch

/**
 * Represents a symbol, which represents a fraction
 *
 */
abstract class FractionSymbol<T : Relation<*>>(origin: T) : ScaledSymbol<T>(origin) {

    /**
     * Overrides the [Draft] method
     * Returns a [Draft], which is selected by [Touch]
     *
     * Returns null, since the [FractionSymbol] cannot be selected,
     * when a [Touch] hits it
     *
     * @param touch the input event to check
     * @return null
     */
    override fun findTouched(touch: Touch): Draft<Term>? = null
}
