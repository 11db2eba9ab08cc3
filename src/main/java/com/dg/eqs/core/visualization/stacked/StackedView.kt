package com.dg.eqs.core.visualization.stacked

import com.dg.eqs.base.builders.ofDraftArray
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.aligned.AlignedView
import com.dg.eqs.core.visualization.scaled.binary.FractionSymbol
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.term.operation.Operation

/**
 * An object that represents an operation whose operands are placed above and below its sign.
 *
 * @param T the type of the operation term.
 * @param origin the operation term this view represents.
 * @param top the top operand of this operation.
 * @param bottom the bottom operand of this operation.
 * @param sign the sign placed between the operands.
 */
abstract class StackedView<T : Operation>(
        origin: T,
        top: Draft<out Term>,
        bottom: Draft<out Term>,
        val sign: FractionSymbol<*>
) : AlignedView<T>(origin, ofDraftArray(top, sign, bottom)) {

    /**
     * The top operand of this operation.
     */
    val topOperand: Draft<Term> = top as Draft<Term>

    /**
     * The bottom operand of this operation.
     */
    val bottomOperand: Draft<Term> = bottom as Draft<Term>

    /**
     * Each operand is linked to the other so that either one can reach its neighbour across the
     * sign.
     */
    init {
        top.nextDraft = bottom
        bottom.previousDraft = top
    }

    /**
     * The size of the stack is the size of its sign, whatever the operands hold.
     */
    override val type: Int
        get() = sign.type
}
