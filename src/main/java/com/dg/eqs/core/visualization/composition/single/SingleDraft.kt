package com.dg.eqs.core.visualization.composition.single

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.CompositeDraft
import com.dg.eqs.core.definition.relation.Relation

/**
 * A draft that places each part right after the previous one.
 */
abstract class SingleDraft<T : Relation<*>>(
    origin: T,
    parts: Drafts<*>
) : CompositeDraft<T>(origin, parts) {

    /**
     * Moves the part so its left edge lands on the previous part's right edge.
     */
    override fun horizontalGap(base: Draft<*>, part: Draft<*>): Int = base.right - part.x

    /**
     * Moves the part so its vertical centre lines up with the previous part's.
     */
    override fun verticalGap(base: Draft<*>, part: Draft<*>): Int = base.centerY - part.centerY
}
