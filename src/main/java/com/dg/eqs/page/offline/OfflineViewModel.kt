/*
 * Holds the offline page's state: a message chosen by how many preset and generated levels have
 * been solved, plus one-time reset, dismiss and game-opening signals. The message is computed once
 * at construction and again on each refresh call. Retry and reset both emit a reset command,
 * dismiss emits a dismiss command and play emits a game event. Views observe the LiveData returned
 * by the getters.
 */
package com.dg.eqs.page.offline

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dg.eqs.base.observation.LiveDataEvent
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitEvent
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.base.resource.HtmlRes
import com.dg.eqs.core.level.generated.GeneratedLevelDatabase
import com.dg.eqs.core.level.preset.PresetLevelDatabase
import com.dg.eqs.page.game.GameConfig
import com.dg.xequals1.R

class OfflineViewModel(private val presetLevelDatabase: PresetLevelDatabase,
                       private val generatedLevelDatabase: GeneratedLevelDatabase) : ViewModel() {
    private val message = MutableLiveData<HtmlRes>()

    private val resetEvents = MutableLiveData<OneTimeCommand>()
    private val dismissEvents = MutableLiveData<OneTimeCommand>()
    private val gameEvents = MutableLiveData<LiveDataEvent<GameConfig>>()

    init {
        // Computing here gives the message a value before any refresh call.
        updateMessage()
    }

    private fun updateMessage() {
        // The count is the sum of solved preset and generated levels.
        val solvedEquationsCount = presetLevelDatabase.count() + generatedLevelDatabase.count()
        // Counts 0 and 1 get their own strings with no number. Counts 2 to 99 use the "some"
        // string with the count. Above 99 the "many" string is used, so 100 selects it and 99 does
        // not.
        val htmlRes = when {
            solvedEquationsCount == 0 -> HtmlRes(R.string.offline_message_no_equations_solved)
            solvedEquationsCount == 1 -> HtmlRes(R.string.offline_message_one_equation_solved)
            solvedEquationsCount > 99 -> HtmlRes(R.string.offline_message_many_equations_solved, solvedEquationsCount)
            else -> HtmlRes(R.string.offline_message_some_equations_solved, solvedEquationsCount)
        }
        emitValue(message, htmlRes)
    }

    private fun emitResetEvent() = emitCommand(resetEvents)

    /**
     * The game always opens with the default game config.
     */
    private fun openGame() = emitEvent(gameEvents, GameConfig.DefaultGameConfig.DEFAULT)

    private fun emitDismissEvent() = emitCommand(dismissEvents)

    fun getResetEvents(): MutableLiveData<OneTimeCommand> = resetEvents

    fun getGameEvents(): MutableLiveData<LiveDataEvent<GameConfig>> = gameEvents

    fun getDismissEvents(): MutableLiveData<OneTimeCommand> = dismissEvents

    fun getMessage(): MutableLiveData<HtmlRes> = message

    /**
     * Retry and reset emit the same command, so an observer of resetEvents cannot tell which one
     * fired.
     */
    fun onRetry() {
        emitResetEvent()
    }

    fun onReset() {
        emitResetEvent()
    }

    fun onDismiss() {
        emitDismissEvent()
    }

    /**
     * Both refresh handlers query the two databases again, so new solves change the message.
     */
    fun onRefresh() {
        updateMessage()
    }

    fun onRefreshAgain() {
        updateMessage()
    }

    /**
     * The game event always carries GameConfig.DefaultGameConfig.DEFAULT.
     */
    fun onPlayClicked() {
        openGame()
    }
}
