/*
 * Builds a SingleDraft from the optional start symbol, the inner draft and the optional end
 * symbol, in that order, and takes its origin, height and type from the inner draft.
 */
package com.dg.eqs.core.visualization.composition.single.decorated

import com.dg.eqs.base.builders.ofDraftArray
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.single.SingleDraft
import com.dg.eqs.core.visualization.text.operator.OperatorSymbol
import com.dg.eqs.term.operation.Operation

/**
 * A SingleDraft that has a modified visual structure.
 */
abstract class DecoratedDraft<T : Operation>(
    inner: Draft<out T>,
    start: OperatorSymbol<*>? = null,
    end: OperatorSymbol<*>? = null
) : SingleDraft<T>(inner.origin, ofDraftArray(start, inner, end)) {

    private val innerDraft: Draft<T> = inner as Draft<T>

    /**
     * The getter always returns the inner draft's height, so values that updateBounds stores
     * through the setter are not seen here.
     */
    override var height: Int
        get() = innerDraft.height
        set(value) { super.height = value }

    override val type: Int get() = innerDraft.type
}
