package com.dg.eqs.core.visualization.h.b.composite.product

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.h.b.composite.CompositeOperation
import com.dg.eqs.core.visualization.text.operator.TimesSymbol
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.d.b.d.e.d.arithmetic.Product

/**
 * Цепочка умножения чисел.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
internal class ProductChain (
	origin: Product,
	operands: Drafts<out Term>,
) : CompositeOperation<Product>(
	origin,
	operands,
	buildSigns(operands, origin)
) {


	/**
	 * Parts keep their own width and height, and no pencil offset is added at either end.
	 */
	override fun partWidth(part: Draft<*>) = part.width


	override fun partHeight(part: Draft<*>) = part.height


	override fun pencilStart(pencil: Pencil) = 0


	override fun pencilEnd(pencil: Pencil) = 0




	/**
	 * One TimesSymbol goes between each pair of neighbouring operands, so four operands give three
	 * signs and one operand gives none. Every sign receives the same origin.
	 */
	private companion object {


		/**
		 * Построить знаки операций.
		 *
		 * @param operands  Соответствующие операторам операнды, присутствуют для контроля количества
		 *                  операторов.
		 * @param origin    Оригинал, передаваемый знакам операций.
		 * @return Список заготовок знаков операций.
		 */
		private fun buildSigns (
			operands: Drafts<out Term>,
			origin: Product,
		) = operands.drop(1).map { TimesSymbol(origin) }
	}
}
