package com.dg.eqs.touch.input

import com.dg.eqs.base.builders.emptyDrafts
import com.dg.eqs.base.observation.ObservableValue
import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.link.Link
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.interaction.Touch.TouchPhase.ABORTED
import com.dg.eqs.core.interaction.Touch.TouchPhase.CEASING
import com.dg.eqs.core.interaction.Touch.TouchPhase.ENSUING
import com.dg.eqs.core.interaction.Touch.TouchPhase.INITIAL
import com.dg.eqs.touch.input.TouchAction.HandleLink
import com.dg.eqs.touch.input.TouchAction.HideLink
import com.dg.eqs.touch.input.TouchAction.HideSource
import com.dg.eqs.touch.input.TouchAction.HideTarget
import com.dg.eqs.touch.input.TouchAction.ShowSourceArrow
import com.dg.eqs.touch.input.TouchAction.ShowSourceMark
import com.dg.eqs.touch.input.TouchAction.ShowTargetMark
import com.dg.eqs.game.touch.input.choosing.Chooser

/**
 * Controls the input of touches.
 *
 * @property chooser the chooser where to send touches.
 */
class TouchInputController(private val chooser: Chooser) {

    /**
     * Observable of the actions resulting from touches.
     */
    val actions = ObservableValue<TouchAction>()

    /**
     * The current touch.
     */
    private lateinit var currentTouch: Touch

    /**
     * Marks of the chosen sources.
     */
    private var sourceMarks: Drafts<Term> = emptyDrafts()

    /**
     * Marks of the chosen targets.
     */
    private var targetMarks: Drafts<Term> = emptyDrafts()

    /**
     * Runs at construction, so chooser changes reach the marks before any touch is handled.
     */
    init {
        observeSources()
        observeTargets()
    }

    private fun observeSources() {
        chooser.sources addObserver { sources ->
            sourceMarks = sources
            // The mark is emitted before the arrow, so observers see the new sources first.
            emitSourceMark()
            // Reads currentTouch, which must have been set by handleTouch before sources change.
            emitSourceArrow()
        }
    }

    private fun observeTargets() {
        chooser.targets addObserver { targets ->
            targetMarks = targets
            // An empty target list hides the target mark instead of emitting an empty one.
            if (hasTargets) emitTargetMark()
            else emitHideTarget()
        }
    }

    /**
     * Determines actions to handle the [touch] on the [draft].
     *
     * @param draft the draft associated with the touch.
     * @param touch the touch to handle.
     */
    fun handleTouch(draft: Draft<*>, touch: Touch) {
        // Stored first because attach, detach and the source arrow all read currentTouch.
        currentTouch = touch
        when (touch.phase) {
            INITIAL -> onInitial(draft)
            ENSUING -> onEnsuing(draft)
            CEASING -> onCeasing(draft)
            ABORTED -> onAborted()
        }
    }

    /**
     * Resets the chooser.
     */
    private fun resetChooser() = chooser.reset()

    /**
     * Attaches the current touch to the [element].
     *
     * @param element the draft to attach.
     */
    private fun attachTouch(element: Draft<*>) = chooser.attach(
        element,
        currentTouch
    )

    /**
     * Detaches the current touch from the [element].
     *
     * @param element the draft to detach.
     */
    private fun detachTouch(element: Draft<*>) = chooser.detach(
        element,
        currentTouch
    )

    /**
     * @param element the element associated with the link.
     *
     * @return the link with the specified [element].
     */
    private fun createLink(element: Draft<*>) =
        Link(element, sourceMarks, targetMarks)

    /**
     * Notifies the observers to handle the [link].
     *
     * @param link the link to handle.
     */
    private fun emitLink(link: Link) {
        actions.notifyObservers(HandleLink(link))
    }

    /**
     * Notifies the observers to hide the link.
     */
    private fun emitHideLink() = actions.notifyObservers(HideLink)

    /**
     * Notifies the observers to hide the target.
     */
    private fun emitHideTarget() = actions.notifyObservers(HideTarget)

    /**
     * Notifies the observers to hide the source.
     */
    private fun emitHideSource() = actions.notifyObservers(HideSource)

    /**
     * Notifies the observers to show the source arrow.
     */
    private fun emitSourceArrow() = actions.notifyObservers(
        ShowSourceArrow(currentTouch)
    )

    /**
     * Notifies the observers to mark a source.
     */
    private fun emitSourceMark() = actions.notifyObservers(
        ShowSourceMark(sourceMarks)
    )

    /**
     * Notifies the observers to mark a target.
     */
    private fun emitTargetMark() = actions.notifyObservers(
        ShowTargetMark(targetMarks)
    )

    /**
     * Handles an aborted touch.
     */
    private fun onAborted() {
        // Without chosen sources an abort leaves chooser and marks untouched.
        if (hasSources) {
            resetChooser()
            reset()
        }
    }

    /**
     * Handles the ceasing touch.
     *
     * @param element the element associated with the touch.
     */
    private fun onCeasing(element: Draft<*>) {
        if (hasSources) {
            resetChooser()
            // The marks are kept when targets exist, because the link is built from them.
            if (hasTargets) {
                // Marks are not cleared after a link; the next initial touch with sources clears
                // them.
                emitLink(createLink(element))
            } else {
                reset()
            }
        }
    }

    /**
     * Handles ensuing touches.
     *
     * @param element the element associated with the touch.
     */
    private fun onEnsuing(element: Draft<*>) {
        if (hasSources) {
            // Moves without chosen sources neither redraw the arrow nor detach from the element.
            emitSourceArrow()
            detachTouch(element)
        }
    }

    /**
     * Handles the initial touch.
     *
     * @param element the element associated with the touch.
     */
    private fun onInitial(element: Draft<*>) {
        // Clears marks left over from an earlier touch before attaching the new one.
        if (hasSources) reset()
        attachTouch(element)
    }

    /**
     * Resets the controller.
     */
    private fun reset() {
        // Clears only local marks; callers that also need the chooser cleared call resetChooser
        // themselves.
        sourceMarks = emptyDrafts()
        targetMarks = emptyDrafts()

        // Target is hidden before source and link, matching the order the marks were shown.
        emitHideTarget()
        emitHideSource()
        emitHideLink()
    }

    /**
     * Gates every phase handler except the attach on the initial touch.
     */
    private val hasSources get() = sourceMarks.isNotEmpty()

    private val hasTargets get() = targetMarks.isNotEmpty()
}
