/*
 * Lays out a wrapped draft with no added space: each part keeps its own size, and both pencil gaps
 * are zero.
 */
package com.dg.eqs.core.visualization.composition.single.decorated

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.term.operation.Operation

/**
 * A SingleDraft that does not visually wrap a part.
 */
abstract class BareDraft<T : Operation>(
    inner: Draft<out T>
) : DecoratedDraft<T>(inner) {

    override fun partWidth(part: Draft<*>): Int = part.width

    override fun partHeight(part: Draft<*>): Int = part.height

    /**
     * With both gaps at 0, updateBounds makes this draft's width and x equal to those of its
     * parts.
     */
    override fun pencilStart(pencil: Pencil): Int = 0

    override fun pencilEnd(pencil: Pencil): Int = 0
}
