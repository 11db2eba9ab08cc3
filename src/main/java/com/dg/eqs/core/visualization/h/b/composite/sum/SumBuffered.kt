package com.dg.eqs.core.visualization.h.b.composite.sum

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.composition.single.decorated.AffixedDraft
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.SignedTerm

/**
 * Визуализация суммы.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
class SumBuffered (
	origin: SignedTerm,
	operands: Drafts<out Term>,
) : BareDraft<SignedTerm>(
	AffixedDraft(SumChain(origin, operands))
) {


	/**
	 * The operands' parent becomes this outer draft, not the inner SumChain or its AffixedDraft.
	 * This runs after the superclass constructor has built the chain.
	 */
	init {
		//	Установить роль обобщающего элемента для операндов.
		//
		operands.forEach { it.parentDraft = this }
	}
}
