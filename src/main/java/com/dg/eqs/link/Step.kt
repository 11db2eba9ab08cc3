/*
 * Pairs a piece of level info with the relation it belongs to, split into a sealed valid case and
 * invalid case so callers can branch exhaustively with when.
 */
package com.dg.eqs.link

import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.information.LevelInfo
import com.dg.eqs.core.information.invalid.ExpressionInfo
import com.dg.eqs.lesson.arithmetic.ArithmeticInfoPage

/**
 * ValidStep always reports valid and InvalidStep never does. Data-class equality covers only info
 * and origin.
 */
sealed class Step {

    abstract val info: LevelInfo
    abstract val origin: Relation<*>
    abstract val isValid : Boolean

    val isInvalid get() = !isValid

    /**
     * Each subclass narrows info to a concrete type: ArithmeticInfoPage for valid steps,
     * ExpressionInfo for invalid ones.
     */
    data class ValidStep(override val info: ArithmeticInfoPage, override val origin: Relation<*>) : Step() {
        override val isValid: Boolean = true
    }
    data class InvalidStep(override val info: ExpressionInfo, override val origin: Relation<*>) : Step() {
        override val isValid: Boolean = false
    }
}
