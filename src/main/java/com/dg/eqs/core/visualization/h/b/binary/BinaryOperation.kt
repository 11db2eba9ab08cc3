package com.dg.eqs.core.visualization.h.b.binary

import com.dg.eqs.base.builders.ofDraftArray
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.composition.single.SingleDraft
import com.dg.eqs.core.visualization.text.operator.OperatorSymbol
import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term

/**
 * Представление бинарной операции.
 *
 * @param T             Подкласс бинарной операции.
 * @param origin        Объект модели, на базе которого построено графическое представление.
 * @param left          Левый операнд.
 * @param right         Правый операнд.
 * @param sign          Знак.
 */
abstract class BinaryOperation<T : BinaryRelation>(
	origin: T,
	left: Draft<out Term>,
	right: Draft<out Term>,
	sign: OperatorSymbol<*>,
) : SingleDraft<T>(
	origin,
	ofDraftArray(left, sign, right)
) {


	/** Левый операнд. */
	val leftOperand: Draft<Term> = left as Draft<Term>


	/** Правый операнд. */
	val rightOperand: Draft<Term> = right as Draft<Term>


	/** Знак. */
	private val sign: OperatorSymbol<*> = sign


	/**
	 * Size comes from the sign alone, not from either operand, unlike CompositeOperation, which
	 * uses its last operand. The parts are held in the order left, sign, right.
	 */
	override val type: Int get() {
		//	Размер определяется знаком.
		//
		return sign.type
	}
}
