package com.dg.eqs.core.visualization.composition.single

import com.dg.eqs.core.visualization.ChoiceList
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.CompositeDraft
import com.dg.eqs.core.definition.relation.Relation

/**
 * An egg-drawing that places each part right after the previous one.
 */
abstract class SingleDraft<T : Relation<*>>(
    origin: T,
    parts: ChoiceList<*>
) : CompositeDraft<T>(origin, parts) {

    /**
     * Moves the part so its left edge lands on the previous part's right edge.
     */
    override fun horizontalGap(base: Draft<*>, part: Draft<*>): Int = base.getRight() - part.getX()

    /**
     * Shifts the part vertically by the difference between the previous part's height and its own.
     */
    override fun verticalGap(base: Draft<*>, part: Draft<*>): Int = base.getHeight() - part.getHeight()
}
