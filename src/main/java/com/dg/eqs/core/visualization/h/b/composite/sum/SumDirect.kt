package com.dg.eqs.core.visualization.h.b.composite.sum

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.SignedTerm

/**
 * Визуализация цепочки операций сложения.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
class SumDirect (
	origin: SignedTerm,
	operands: Drafts<out Term>,
) : BareDraft<SignedTerm>(
	SumChain(origin, operands)
) {


	/**
	 * The operands' parent becomes this draft, not the SumChain inside it. This runs only after
	 * the chain is built.
	 */
	init {
		//	Установить роль обобщающего элемента для операндов.
		//
		operands.forEach { it.parentDraft = this }
	}
}
