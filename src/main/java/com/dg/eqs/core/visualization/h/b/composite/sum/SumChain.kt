package com.dg.eqs.core.visualization.h.b.composite.sum

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.h.b.composite.CompositeOperation
import com.dg.eqs.core.visualization.text.operator.MinusSymbol
import com.dg.eqs.core.visualization.text.operator.PlusSymbol
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.signed.SignedTerm

/**
 * Цепочка сложения чисел.
 *
 * @param origin    Объект модели, визуализируемый аспект.
 * @param operands  Операнды выражения.
 */
internal class SumChain (
	origin: SignedTerm,
	operands: Drafts<out Term>,
) : CompositeOperation<SignedTerm>(
	origin,
	operands,
	buildSigns(operands, origin)
) {


	/**
	 * Each part is measured by its own width and height, with no adjustment.
	 */
	override fun partWidth(part: Draft<*>) = part.width


	override fun partHeight(part: Draft<*>) = part.height


	/**
	 * No pencil offset at either end of the chain.
	 */
	override fun pencilStart(pencil: Pencil) = 0


	override fun pencilEnd(pencil: Pencil) = 0




	/**
	 * Builds one sign per operand after the first, so three operands give two signs, and one or
	 * zero operands give none. Each symbol is chosen from that operand's origin.isPositive, and
	 * every sign receives the same origin.
	 */
	private companion object {


		/**
		 * Построить знаки операций.
		 *
		 * @param operands  Соответствующие операторам операнды, присутствуют для контроля количества
		 *                  операторов и их определения по типу.
		 * @param origin    Оригинал, передаваемый знакам операций.
		 * @return Список заготовок знаков операций.
		 */
		private fun buildSigns (
			operands: Drafts<out Term>,
			origin: SignedTerm,
		) = operands.drop(1).map { (if (it.origin.isPositive) PlusSymbol(origin) else MinusSymbol(origin)) }
	}
}
