/*
 * Defines the closed set of commands that touch handling sends to its observers to show or hide
 * link, arrow and mark elements. Four subclasses carry one payload each, and three payload-free
 * singletons only hide something. Because the class is sealed, a `when` over an action can cover
 * every case without an else branch.
 */
package com.dg.eqs.touch.input

import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.link.Link
import com.dg.eqs.core.interaction.Touch

sealed class TouchAction {

    class HandleLink(val link: Link) : TouchAction() {
        /**
         * Equality, hash and text depend only on the wrapped value, as a data class would, so two
         * instances wrapping equal links compare equal; the other payload classes follow the same
         * pattern.
         */
        override fun equals(other: Any?) = this === other ||
                other is HandleLink && link == other.link

        override fun hashCode() = link.hashCode()

        override fun toString() = "HandleLink(link=$link)"
    }

    class ShowSourceArrow(val touch: Touch) : TouchAction() {
        override fun equals(other: Any?) = this === other ||
                other is ShowSourceArrow && touch == other.touch

        override fun hashCode() = touch.hashCode()

        override fun toString() = "ShowSourceArrow(touch=$touch)"
    }

    class ShowSourceMark(val source: Drafts<Term>) : TouchAction() {
        override fun equals(other: Any?) = this === other ||
                other is ShowSourceMark && source == other.source

        override fun hashCode() = source.hashCode()

        override fun toString() = "ShowSourceMark(source=$source)"
    }

    class ShowTargetMark(val target: Drafts<Term>) : TouchAction() {
        override fun equals(other: Any?) = this === other ||
                other is ShowTargetMark && target == other.target

        override fun hashCode() = target.hashCode()

        override fun toString() = "ShowTargetMark(target=$target)"
    }

    /**
     * Stateless, so one shared instance serves every emission and compares by identity.
     */
    object HideSource : TouchAction()

    object HideTarget : TouchAction()

    object HideLink : TouchAction()
}
