package com.dg.eqs.core.visualization.h.b.composite.product

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.composition.single.decorated.AffixedDraft
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

/**
 * Визуализация произведения.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
class ProductBuffered (
	origin: Product,
	operands: Drafts<out Term>,
) : BareDraft<Product>(
	AffixedDraft(ProductChain(origin, operands))
) {


	/**
	 * The operands' parent becomes this outer draft, not the inner ProductChain or its
	 * AffixedDraft. This runs after the superclass constructor has built the chain.
	 */
	init {
		//	Установить роль обобщающего элемента для операндов.
		//
		operands.forEach { it.parentDraft = this }
	}
}
