/*
 * Holds a level's steps as an immutable list: List reads delegate to it, each change returns a new
 * instance, the last step gives the current info and origin, and equality uses only the list.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.base.extensions.last
import com.dg.eqs.link.Step

class GameSteps(private val steps: List<Step>) : List<Step> by steps {

    constructor(vararg steps: Step) : this(steps.toList())

    fun resolveInfo() = steps.last().info

    fun resolveOrigin() = steps.last().origin

    fun withStep(step: Step) = GameSteps(steps + step)

    fun countDone(): Int = steps.count { it.isValid }

    // Removes the last valid step together with the invalid steps around it
    fun withoutCompletedSuffix() = when (countDone()) {
        // With no valid step even invalid steps are dropped; for example, valid A, invalid, valid
        // B, invalid becomes just A.
        0 -> GameSteps()
        else -> GameSteps(steps.dropLastWhile(Step::isInvalid)
                .dropLast(1)
                .dropLastWhile(Step::isInvalid))
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as GameSteps

        return steps == other.steps
    }

    override fun hashCode() = steps.hashCode()

    override fun toString() = steps.toString()
}
