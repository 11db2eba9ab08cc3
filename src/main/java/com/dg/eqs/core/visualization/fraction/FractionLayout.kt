package com.dg.eqs.core.visualization.fraction

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.stacked.StackedView
import com.dg.eqs.core.visualization.scaled.binary.DivisionSymbol
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.terms.division.AbstractDivision

/**
 * The numerator sits above the sign and the denominator below it.
 */
class FractionLayout(
        origin: AbstractDivision,
        numerator: Draft<out Term>,
        denominator: Draft<out Term>,
        sign: DivisionSymbol = DivisionSymbol(origin)
) : StackedView<AbstractDivision>(origin, numerator, denominator, sign) {
    /**
     * Only the sign's width is adjusted; every part keeps its own height.
     */
    override fun partWidth(part: Draft<*>) =
            if (part === sign) maxOf(topOperand.width, bottomOperand.width) else part.width

    override fun partHeight(part: Draft<*>) = part.height

    /**
     * The gap before the fraction is the pencil's fractionGapBefore and the gap after it its
     * fractionGapAfter.
     */
    override fun pencilStart(pencil: Pencil) = pencil.fractionGapBefore
    override fun pencilEnd(pencil: Pencil) = pencil.fractionGapAfter
}
