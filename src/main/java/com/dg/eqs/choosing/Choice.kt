/*
 * Holds a selection of term drafts as an observable list, and every assignment to content through
 * choose, selectOnly or clearChoice notifies each registered observer with the new list. The
 * parent and previous neighbours are read from the first draft. Because of that, choose can grow
 * the selection by one neighbour at either end or collapse it to the enclosing parent. Equality
 * and hashing depend only on content.
 */
package com.dg.eqs.choosing

import com.dg.eqs.base.builders.appendDraft
import com.dg.eqs.base.builders.ofDraftArray as draftsOf
import com.dg.eqs.base.builders.emptyDrafts
import com.dg.eqs.base.builders.prependDraft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Drafts
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class Choice(initialContent: Drafts<Term> = emptyDrafts()) {

    /**
     * Observers are called in the order they were registered, and none can be removed.
     */
    private val observers = ArrayList<(Drafts<Term>) -> Unit>()

    var content: Drafts<Term> by object : ObservableProperty<Drafts<Term>>(
        initialValue = initialContent
    ) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: Drafts<Term>,
            newValue: Drafts<Term>
        ) {
            // This fires even when the new list equals the old one, because beforeChange is not
            // overridden.
            notifyObservers(newValue)
        }
    }
        private set

    val parent: Draft<out Term>?
        get() = content.firstOrNull()?.parentDraft

    val previous: Draft<out Term>?
        get() = content.firstOrNull()?.previousDraft

    // Taken from the last draft of the content, not the first.
    val next: Draft<out Term>?
        get() = content.lastOrNull()?.nextDraft

    /**
     * True when the given draft contains none of the chosen drafts, so an empty selection accepts
     * any draft.
     */
    infix fun allAccept(draft: Draft<*>): Boolean = content.none { draft.containsDraft(it) }

    /**
     * Checked by identity in this order, so a draft that is both parent and next resets content to
     * that draft alone; any other draft throws.
     */
    infix fun choose(chosen: Draft<out Term>) {
        content = when {
            chosen === parent -> draftsOf(chosen)
            chosen === next -> appendDraft(content, chosen)
            chosen === previous -> prependDraft(chosen, content)
            else -> throw IllegalArgumentException()
        }
    }

    infix fun selectOnly(chosen: Draft<out Term>) {
        content = draftsOf(chosen)
    }

    fun clearChoice() {
        content = emptyDrafts()
    }

    /**
     * The reverse of allAccept: some chosen draft must contain the given draft, so empty content
     * gives false.
     */
    infix fun anyAccepts(draft: Draft<out Term>): Boolean = content.any { it.containsDraft(draft) }

    infix fun addObserver(observer: (Drafts<Term>) -> Unit) {
        observers += observer
    }

    private fun notifyObservers(list: Drafts<Term>) {
        // Observers run synchronously on the thread that assigned content.
        observers.forEach { it(list) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Choice

        if (content != other.content) return false

        return true
    }

    /**
     * This matches equals, which compares only content.
     */
    override fun hashCode(): Int = content.hashCode()

    override fun toString(): String = content.toString()
}
