package com.dg.eqs.core.visualization.h.b.composite.product

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.composition.single.decorated.AffixedDraft
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.visualization.composition.single.decorated.PrefixedDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

/**
 * Визуализация произведения в составе значения или аспекта.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
class ProductNested (
	origin: Product,
	operands: Drafts<out Term>,
) : BareDraft<Product>(
	PrefixedDraft(AffixedDraft(ProductChain(origin, operands)))
) {


	/**
	 * The parent is set to this outermost draft, not to the ProductChain, AffixedDraft or
	 * PrefixedDraft it wraps. This runs after the superclass constructor has built them.
	 */
	init {
		//	Установить роль обобщающего элемента для операндов.
		//
		operands.forEach { it.parentDraft = this }
	}
}
