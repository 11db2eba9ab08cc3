package com.dg.eqs.core.visualization.h.b.composite.sum

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.composition.single.decorated.AffixedDraft
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.visualization.composition.single.decorated.PrefixedDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.SignedTerm

/**
 * Визуализация суммы в составе значения или аспекта.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
class SumNested (
	origin: SignedTerm,
	operands: Drafts<out Term>,
) : BareDraft<SignedTerm>(
	PrefixedDraft(AffixedDraft(SumChain(origin, operands)))
) {


	/**
	 * The parent is set to this outermost draft, not to the SumChain, AffixedDraft or
	 * PrefixedDraft it wraps. This runs after the superclass constructor has built them.
	 */
	init {
		//	Установить роль обобщающего элемента для операндов.
		//
		operands.forEach { it.parentDraft = this }
	}
}
