/*
 * Holds no level logic itself. It forwards the board's touches, redraws marks, arrows and scroll
 * positions as the touch input and scroll tracker report them, and fills the board, info and
 * status as the level flow reports states. attach must run first: it finds the views, registers
 * the observers and starts the first level once the board has a size. The current draft is the one
 * piece of shared state, moved together with the board on every scroll and rebuilt on each new
 * origin.
 */
package com.dg.eqs.page.game

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import com.dg.eqs.base.extensions.hide
import com.dg.eqs.base.extensions.inflate
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.size
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.base.resource.Color
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.information.LevelInfo
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.interaction.scroll.GridScroll
import com.dg.eqs.core.interaction.scroll.ScrollTracker
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.orchestration.LevelFlow
import com.dg.eqs.orchestration.ViewState
import com.dg.eqs.touch.input.TouchAction
import com.dg.eqs.touch.input.TouchInputController
import com.dg.xequals1.R

/**
 * Joins the game page's views to the level flow: touches on the board go to the touch input and
 * the scroll tracker, touch actions mark the board and hand links to the flow, and the flow's
 * states fill the board, the info and the status.
 */
class GameScreen(
    private val gameConfig: GameConfig,
    private val gameDraft: GameDraft,
    private val gameInput: GameInput,
    private val levelFlow: LevelFlow,
    private val touchInputController: TouchInputController,
    private val scrollTracker: ScrollTracker
) {
    private lateinit var grid: GameGrid
    private lateinit var infoFrame: ViewGroup
    private lateinit var statusText: TextView
    private lateinit var nextButton: View
    /**
     * Undo and restart, hidden together when the flow reports an empty state.
     */
    private lateinit var levelControls: List<View>

    /**
     * The equation on the board, in board pixels; null until a level shows.
     */
    private var draft: Draft<*>? = null

    /**
     * The level starts once the board has its size, so that the equation can stand in its middle.
     * The board shrinks or grows with the info above it: then its strokes show again, the scroll
     * limits take its size and the equation stands in its new middle.
     */
    fun attach(page: Activity) {
        grid = page.findViewById(R.id.grid)
        infoFrame = page.findViewById(R.id.infoFrame)
        statusText = page.findViewById(R.id.statusText)
        nextButton = page.findViewById(R.id.nextButton)
        val undoButton = page.findViewById<View>(R.id.undoButton)
        val restartButton = page.findViewById<View>(R.id.restartButton)
        levelControls = listOf(undoButton, restartButton)

        // Source, target and arrow all use the same colour.
        grid.setSourceColor(Color.GREEN)
        grid.setTargetColor(Color.GREEN)
        grid.setArrowColor(Color.GREEN)
        // Returning true claims every event, so the board keeps getting the moves and the up that
        // follow a down.
        grid.setOnTouchListener { _, event -> onBoardTouched(gameInput.toTouch(event)); true }
        // Observers are registered before the level starts at the end of attach, so its first
        // states and actions have a receiver.
        touchInputController.actions addObserver ::applyAction
        scrollTracker.commands addObserver ::applyScroll
        levelFlow.states addObserver ::applyState

        // Every control hides the next button first; it shows again only when the flow reports
        // Finished in the default run.
        undoButton.onClick { nextButton.hide(); levelFlow.undoStep() }
        restartButton.onClick { nextButton.hide(); levelFlow.restartLevel() }
        nextButton.onClick { nextButton.hide(); levelFlow.startNextLevel() }
        nextButton.hide()

        // Only a change in width or height counts; a board that only moves in its parent keeps its
        // state. If the info above it shrinks the board from 1000 to 800 pixels high, the equation
        // is moved by 400 minus its centre.
        grid.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                grid.showStrokes()
                scrollTracker.setGridSize(grid.size)
                draft?.let(::centre)
            }
        }
        // Runs once, at the first layout, or at once if the board already has one.
        grid.doOnLayout { levelFlow.startLevel() }
    }

    private fun onBoardTouched(touch: Touch?) {
        // Touches before the first equation shows, and events with no touch, are dropped.
        val draft = draft ?: return
        touch ?: return
        // Both get the same touch, the touch input first.
        touchInputController.handleTouch(draft, touch)
        scrollTracker.onTouch(draft, touch)
    }

    private fun applyAction(action: TouchAction) = when (action) {
        is TouchAction.HandleLink -> levelFlow.applyStep(action.link)
        is TouchAction.ShowSourceArrow -> grid.updateArrow(action.touch)
        is TouchAction.ShowSourceMark -> grid.setSource(action.source)
        is TouchAction.ShowTargetMark -> grid.setTarget(action.target)
        TouchAction.HideSource -> grid.hideSourceMark()
        TouchAction.HideTarget -> grid.hideTargetMark()
        TouchAction.HideLink -> grid.clearArrow()
    }

    /**
     * The board and the draft move by the same amount, so the equation's board pixels stay in line
     * with what is drawn.
     */
    private fun applyScroll(command: GridScroll) {
        when (command) {
            is GridScroll.ScrollGridX -> {
                grid.scrollX(command.amountX)
                draft?.moveX(command.amountX)
            }
            is GridScroll.ScrollGridY -> {
                grid.scrollY(command.amountY)
                draft?.moveY(command.amountY)
            }
            // Idle and Stop need no change on screen.
            GridScroll.Idle, GridScroll.Stop -> Unit
        }
    }

    private fun applyState(state: ViewState) {
        when (state) {
            ViewState.Loading -> statusText.setText(R.string.game_status_loading)
            is ViewState.ShowInfo -> showInfo(state.info)
            is ViewState.ShowOrigin -> showOrigin(state.origin)
            is ViewState.ShowStatus -> statusText.setText(state.status)
            // Only the default run has a following level.
            ViewState.Finished -> nextButton.toggleVisibleGone(gameConfig is GameConfig.DefaultGameConfig)
            ViewState.Empty -> {
                statusText.setText(R.string.game_status_empty)
                levelControls.forEach { it.hide() }
            }
        }
    }

    private fun showInfo(info: LevelInfo) {
        infoFrame.removeAllViews()
        // The old info goes on every state. A new one is inflated only when the level has it
        // enabled and the config allows hints, so an emptied frame can resize the board and
        // trigger the layout listener.
        if (info.isEnabled && gameConfig.isHintEnabled())
            LayoutInflater.from(infoFrame.context).inflate(info.info, infoFrame)
    }

    /**
     * A new equation stands in the middle of the board, and the marks and arrow of the last
     * gesture go.
     */
    private fun showOrigin(origin: Relation<*>) {
        val draft = gameDraft.build(origin)
        this.draft = draft
        grid.hideSourceMark()
        grid.hideTargetMark()
        grid.clearArrow()
        centre(draft)
    }

    private fun centre(draft: Draft<*>) {
        // Moves the draft's centre to the board's centre with integer halves: on a 1080-pixel-wide
        // board, a draft centred at 200 moves 340 to the right. moveX returns the draft, so the
        // moves chain, and the draft is bound only after it is placed.
        draft.moveX(grid.width / 2 - draft.centerX).moveY(grid.height / 2 - draft.centerY)
        grid.bindDraft(draft)
    }
}
