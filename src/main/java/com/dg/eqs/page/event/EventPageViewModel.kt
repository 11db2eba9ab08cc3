/*
 * Runs an event page: on creation it publishes a title built from the event number, and the
 * exercise of the event's level as the cards. Play and score clicks hide the score and game
 * controls, raise a loading flag, and call the repository in a coroutine on the main dispatcher.
 * Play then emits a single-level game config. Score either emits a scoreboard intent or restores
 * the controls at once. The navigateBack flag links the return-from-game path with onResume to
 * decide when the message command fires.
 */
package com.dg.eqs.page.event

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dg.eqs.base.observation.LiveDataEvent
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitEvent
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.base.gamification.result.ScoreBoardResult
import com.dg.eqs.base.resource.StringRes
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.event.Event
import com.dg.eqs.event.EventRepository
import com.dg.eqs.page.game.GameConfig
import com.dg.xequals1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventPageViewModel(
    private val event: Event,
    private val eventRepository: EventRepository
) : ViewModel() {

    val title = MutableLiveData<StringRes>()
    val eventCards = MutableLiveData<Relation<*>>()
    val scoreShown = MutableLiveData<Boolean>()
    val scoreLoading = MutableLiveData<Boolean>()
    val gameShown = MutableLiveData<Boolean>()
    val playLoading = MutableLiveData<Boolean>()
    /**
     * True only from the start of onNavigatedBackFromGamePage until its onGameBack call completes;
     * checkNavigateBack reads it.
     */
    val navigateBack = MutableLiveData<Boolean>()
    val intentEvent = MutableLiveData<LiveDataEvent<Intent>>()
    val gameEvent = MutableLiveData<LiveDataEvent<GameConfig>>()
    val messageEvent = MutableLiveData<OneTimeCommand>()

    /**
     * Title and cards are set at construction, so an observer attaching later still receives the
     * latest values held by LiveData.
     */
    init {
        initTitle()
        loadEventCards()
    }

    private fun hidePlayLoading() {
        emitValue(playLoading, false)
    }

    private fun hideScoreLoading() {
        emitValue(scoreLoading, false)
    }

    private fun showPlayLoading() {
        emitValue(playLoading, true)
    }

    private fun showScoreLoading() {
        emitValue(scoreLoading, true)
    }

    private fun hideGame() {
        emitValue(gameShown, false)
    }

    private fun hideScore() {
        emitValue(scoreShown, false)
    }

    private fun showGame() {
        emitValue(gameShown, true)
    }

    private fun showScore() {
        emitValue(scoreShown, true)
    }

    private fun loadEventCards() {
        // The level's exercise relation is what the page renders as cards.
        val eventLevel = eventRepository.getEventLevel(event)

        emitValue(eventCards, eventLevel.exercise)
    }

    private fun initTitle() {
        val eventStringRes = StringRes(R.string.event_title, event.number)

        emitValue(title, eventStringRes)
    }

    private fun hideNavigateBack() {
        emitValue(navigateBack, false)
    }

    private fun emitMessage() {
        emitCommand(messageEvent)
    }

    private fun launchGame() {
        // Uses the event's level key, so the game runs only that single level.
        val gameConfig = GameConfig.SingleLevelGameConfig(event.levelKey)
        emitEvent(gameEvent, gameConfig)
    }

    private fun emitIntent(intent: Intent) {
        emitEvent(intentEvent, intent)
    }

    private fun showNavigateBack() {
        emitValue(navigateBack, true)
    }

    fun checkNavigateBack() {
        // Only a resume on the return from the game page, while onGameBack runs, shows the message.
        if (navigateBack.value == true) {
            emitMessage()
        }
    }

    fun onResume() {
        checkNavigateBack()
    }

    fun onNavigatedBackFromGamePage() {
        // The flag is raised before the suspending call so that an onResume arriving while
        // onGameBack runs sees true and shows the message; it is cleared only after onGameBack
        // finishes.
        showNavigateBack()
        showScore()
        hidePlayLoading()
        showGame()

        viewModelScope.launch(Dispatchers.Main) {
            eventRepository.onGameBack(event)
            hideNavigateBack()
        }
    }

    /**
     * Restores the same state as the ScoreBoardMissing branch, once the scoreboard flow reports
     * back.
     */
    fun onScoreReturned() {
        hideScoreLoading()
        showScore()
        showGame()
    }

    /**
     * The controls stay hidden until playEvent returns and the config is emitted. playLoading is
     * cleared later, in onNavigatedBackFromGamePage, not here.
     */
    fun onPlayButtonClicked() {
        hideScore()
        hideGame()
        showPlayLoading()

        viewModelScope.launch(Dispatchers.Main) {
            eventRepository.playEvent(event)

            launchGame()
        }
    }

    fun onScoreButtonClicked() {
        hideScore()
        showScoreLoading()
        hideGame()

        viewModelScope.launch(Dispatchers.Main) {
            val result = eventRepository.scoreEvent(event)

            when (result) {
                is ScoreBoardResult.ScoreBoardPresent -> {
                    // When the board is present, scoreLoading stays true and the controls stay
                    // hidden; onScoreReturned undoes this.
                    emitIntent(result.intent)
                }
                is ScoreBoardResult.ScoreBoardMissing -> {
                    // With no board to show, the loading state is reverted right away, so the page
                    // does not stay in its loading state.
                    hideScoreLoading()
                    showScore()
                    showGame()
                }
            }
        }
    }

}
