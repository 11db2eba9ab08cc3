package com.dg.eqs.core.visualization.h.b.composite

import com.dg.eqs.base.builders.asDrafts
import com.dg.eqs.base.extensions.mix
import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.single.SingleDraft
import com.dg.eqs.core.visualization.text.operator.OperatorSymbol
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.term.operation.Operation

/**
 * Композиция драфтов операционных выражений.
 *
 * @param origin    Объект модели, на базе которого построена композиция.
 * @param operands  Операнды.
 * @param signs     Знаки операций.
 */
abstract class CompositeOperation<T : Operation>(
	origin: T,
	operands: Drafts<out Term>,
	signs: List<OperatorSymbol<*>>,
) : SingleDraft<T>(
	origin,
	asDrafts(operands.mix(signs))
) {


	/** Операнды. */
	private val operands: Drafts<Term> = operands as Drafts<Term>

	/** Знаки операций. */
	private val signs: List<OperatorSymbol<*>> = signs


	/**
	 * Links each operand to its neighbours in order. For three operands, the middle one gets
	 * previous = first and next = third. The first has no previous and the last has no next, and a
	 * single operand gets neither.
	 */
	init {
		//	Задать последовательность для операндов.
		//
		operands.forEachIndexed { index, draft ->
			draft.apply {
				nextDraft = if (index + 1 in operands.indices) this@CompositeOperation.operands[index + 1] else null
				previousDraft = if (index - 1 in operands.indices) this@CompositeOperation.operands[index - 1] else null
			}
		}
	}


	/**
	 * Taken from the last operand only. last() throws NoSuchElementException on an empty operand
	 * list.
	 */
	override val type: Int get() {
		//	Размер определяется последним операндом.
		//
		return operands.last().type
	}
}
