package com.dg.eqs.core.visualization.text.operator

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.text.TextSymbol
import com.dg.eqs.core.interaction.Touch

/**
 * Represents a symbol, that has an operation to perform
 *
 */
abstract class OperatorSymbol<T : Relation<*>>(
    origin: T,
    sign: String
) : TextSymbol<T>(origin, sign) {

    /**
     * Overrides the [TextSymbol] method
     *
     * Returns a [Draft], which is selected by [Touch]
     *
     * Returns null, since the [OperatorSymbol] cannot be selected,
     * when a [Touch] hits it
     *
     * @param touch the input event to check
     * @return null
     */
    public override fun findTouched(touch: Touch): Draft<Term>? = null

    /**
     * Overrides [TextSymbol] computePaddingHeight method
     *
     * Returns padding for text
     *
     * @param length the measured text height
     * @param pencil the [Pencil] for the text
     * @return the padding for the text
     */
    override fun computePaddingHeight(length: Int, pencil: Pencil): Int = 0

    /**
     * Overrides [TextSymbol] method
     *
     * Returns padding for text
     *
     * @param length the measured text width
     * @param pencil the [Pencil] for the text
     * @return the padding for the text
     */
    override fun computePaddingWidth(length: Int, pencil: Pencil): Int = 0
}
