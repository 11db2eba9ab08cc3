/*
 * Builds the same fraction layout as FractionView but puts it inside a PrefixedDraft before
 * wrapping it in a BareDraft. This outer wrapper then becomes the parent of both operands.
 */
package com.dg.eqs.core.visualization.fraction

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.visualization.composition.single.decorated.PrefixedDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.terms.division.AbstractDivision

class FractionWrapper(
        origin: AbstractDivision,
        numerator: Draft<out Term>,
        denominator: Draft<out Term>)

    : BareDraft<AbstractDivision>(
        PrefixedDraft(
                FractionLayout(
                        origin,
                        numerator,
                        denominator
                )
        )
) {
    /**
     * This runs after all the inner drafts are built, so the operands point to this outermost
     * draft rather than to the layout or the prefix.
     */
    init {
        numerator.parentDraft = this
        denominator.parentDraft = this
    }
}
