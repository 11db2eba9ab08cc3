package com.dg.eqs.core.visualization.h.b.composite.product

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.composition.single.decorated.BareDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

/**
 * Визуализация цепочки операций умножения.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
class ProductDirect (
	origin: Product,
	operands: Drafts<out Term>,
) : BareDraft<Product>(
	ProductChain(origin, operands)
) {


	/**
	 * The operands' parent becomes this draft, not the ProductChain inside it. This runs only
	 * after the chain is built.
	 */
	init {
		//	Установить роль обобщающего элемента для операндов.
		//
		operands.forEach { it.parentDraft = this }
	}
}
