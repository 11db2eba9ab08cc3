package com.dg.eqs.core.visualization.composition.single.decorated

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.text.operator.MinusSymbol
import com.dg.eqs.term.operation.Operation

/**
 * A SingleDraft that visually wraps a part with a starting minus operator.
 */
class PrefixedDraft<T : Operation>(
    inner: Draft<out T>,
    prefix: MinusSymbol = MinusSymbol(inner.origin)
) : DecoratedDraft<T>(inner, prefix) {

    override fun partWidth(part: Draft<*>): Int = part.width

    override fun partHeight(part: Draft<*>): Int = part.height

    /**
     * Space before the minus sign comes from the pencil's minusGap. Nothing is added after the
     * wrapped part.
     */
    override fun pencilStart(pencil: Pencil): Int = pencil.minusGap

    override fun pencilEnd(pencil: Pencil): Int = 0
}
