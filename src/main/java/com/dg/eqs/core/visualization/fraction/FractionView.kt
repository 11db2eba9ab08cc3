/*
 * Wraps a FractionLayout of the numerator and denominator drafts in a BareDraft, and makes this
 * view the parent draft of both operands.
 */
package com.dg.eqs.core.visualization.fraction

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.terms.division.AbstractDivision

class FractionView(
        origin: AbstractDivision,
        numerator: Draft<out Term>,
        denominator: Draft<out Term>
) : BareDraft<AbstractDivision>(FractionLayout(origin, numerator, denominator)) {
    /**
     * This runs after the BareDraft and FractionLayout constructors, so these assignments set the
     * operands' final parent.
     */
    init {
        numerator.parentDraft = this
        denominator.parentDraft = this
    }
}
