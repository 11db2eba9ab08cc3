package com.dg.eqs.core.visualization.composition.single.decorated

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.text.operator.CloseParenSymbol
import com.dg.eqs.core.visualization.text.operator.OpenParenSymbol
import com.dg.eqs.term.operation.Operation

/**
 * A SingleDraft that visually wraps a part with a starting and ending parenthesis.
 */
class AffixedDraft<T : Operation>(
    inner: Draft<out T>,
    prefix: OpenParenSymbol = OpenParenSymbol(inner.origin),
    suffix: CloseParenSymbol = CloseParenSymbol(inner.origin)
) : DecoratedDraft<T>(inner, prefix, suffix) {

    override fun partWidth(part: Draft<*>): Int = part.width

    override fun partHeight(part: Draft<*>): Int = part.height

    /**
     * Gap before the parts, read from parenGapBefore, while the gap after is read from
     * parenGapAfter. updateBounds adds both to this draft's width.
     */
    override fun pencilStart(pencil: Pencil): Int = pencil.parenGapBefore

    override fun pencilEnd(pencil: Pencil): Int = pencil.parenGapAfter
}
