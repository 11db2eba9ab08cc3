/*
 * Rewrites a binary relation by moving source terms from one side to the other through five
 * pluggable strategies. The matcher tests whether the step applies. Shift then has the mapper type
 * both sides, the withdrawal remove the terms from the source side and the integrator add them to
 * the target side. Last, the wrapper rebuilds the relation with each side kept in its place.
 */
package com.dg.eqs.shifting

import com.dg.eqs.base.abbreviation.AnyShiftingStep
import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

abstract class ShiftingStep<S : Term, T : Term>(
    private val matcher: Matcher, private val mapper: Mapper<S, T>,
    withdrawal: Withdrawal<in S>, integrator: Integrator<in T>,
    private val wrapper: Wrapper,
) {
    /**
     * Stores any withdrawal for S or a supertype as Withdrawal<S>.
     */
    private val withdrawal = withdrawal as Withdrawal<S>
    private val integrator = integrator as Integrator<T>

    /**
     * Left is the target here, so the new left is the integrated term and the new right is the
     * withdrawn one.
     */
    private fun applyDirect(relation: BinaryRelation, source: Terms): BinaryRelation =
        mapper.map(relation.right, relation.left).let { (sourceSide, targetSide) ->
            val withdrawn = withdrawal.withdraw(source, sourceSide)
            val integrated = integrator.integrate(source, targetSide)
            wrapper.wrap(integrated, withdrawn)
        }

    /**
     * Right is the target here, so the left side is mapped as the source and stays on the left
     * once withdrawn.
     */
    private fun applyReversed(relation: BinaryRelation, source: Terms): BinaryRelation =
        mapper.map(relation.left, relation.right).let { (sourceSide, targetSide) ->
            val withdrawn = withdrawal.withdraw(source, sourceSide)
            val integrated = integrator.integrate(source, targetSide)
            wrapper.wrap(withdrawn, integrated)
        }

    // The target side is identified by reference among the relation's own sides
    fun shift(relation: BinaryRelation, source: Terms, targetSide: Term): BinaryRelation =
        if (targetSide === relation.right) applyReversed(relation, source) else applyDirect(relation, source)

    fun matchesStep(relation: BinaryRelation, source: Terms, targetSide: Term): Boolean =
        with(relation) {
            // A target that is not the same object as right, even an equal copy, is treated as the
            // left side.
            val sourceSide = if (targetSide === right) left else right
            matcher.matches(sourceSide, targetSide, source)
        }

    override fun equals(other: Any?): Boolean =
        this === other || (javaClass == other?.javaClass && (other as AnyShiftingStep).let { that ->
            matcher == that.matcher &&
                mapper == that.mapper &&
                withdrawal == that.withdrawal &&
                integrator == that.integrator &&
                wrapper == that.wrapper
        })

    override fun hashCode(): Int =
        (((matcher.hashCode() * 31 + mapper.hashCode()) * 31 + withdrawal.hashCode()) * 31 +
            integrator.hashCode()) * 31 + wrapper.hashCode()
}
