package com.dg.eqs.core.visualization.aligned

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.CompositeDraft
import com.dg.eqs.core.definition.relation.Relation

/**
 * A composite draft whose parts are placed relative to a base part.
 *
 * @param T the type of the origin of this View.
 */
abstract class AlignedView<T : Relation<*>>(
        origin: T,
        parts: Drafts<*>
) : CompositeDraft<T>(origin, parts) {
    /**
     * Gaps are measured against the right and bottom edges of the base part, not its left or top.
     */
    override fun horizontalGap(base: Draft<*>, part: Draft<*>) = base.right - part.right
    override fun verticalGap(base: Draft<*>, part: Draft<*>) = base.bottom - part.y
}
