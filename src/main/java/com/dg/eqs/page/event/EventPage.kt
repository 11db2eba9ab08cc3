/*
 * Shows one event, passed in its intent, and lets the player play it or open its score. The event
 * is put into the page's injected graph before anything else. The view model's live data drive the
 * title, the exercise panel, the two buttons and their loading views, and its events start the
 * game page or a score intent for a result. Returning results are told apart by request code and
 * reported back to the view model, which is also told on every resume.
 */
package com.dg.eqs.page.event

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.event.EventObserver
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.base.factory.EventModule
import com.dg.eqs.base.observation.CommandObserver
import com.dg.eqs.core.visualization.DraftPanel
import com.dg.eqs.event.Event
import com.dg.eqs.page.game.GamePage
import com.dg.xequals1.R

class EventPage : BaseActivity(R.layout.page_event) {

    lateinit var viewModelFactory: EventViewModelFactory

    private val viewModel by viewModels<EventPageViewModel> { viewModelFactory }

    private fun setUpViews() {
        val playButton = findViewById<View>(R.id.playButton)
        val scoreButton = findViewById<View>(R.id.scoreButton)

        viewModel.title.observe(this) { findViewById<TextView>(R.id.titleText).setText(it) }
        viewModel.eventCards.observe(this) { findViewById<DraftPanel>(R.id.panel).setExercise(it) }
        viewModel.scoreShown.observe(this) { scoreButton.toggleVisibleGone(it) }
        viewModel.gameShown.observe(this) { playButton.toggleVisibleGone(it) }
        viewModel.scoreLoading.observe(this) { findViewById<View>(R.id.scoreLoadingView).toggleVisibleGone(it) }
        viewModel.playLoading.observe(this) { findViewById<View>(R.id.playLoadingView).toggleVisibleGone(it) }
        // Whatever intent the view model builds is started with SCORE_REQUEST, so its return
        // reaches onScoreReturned.
        viewModel.intentEvent.observe(this, EventObserver { startActivityForResult(it, SCORE_REQUEST) })
        viewModel.gameEvent.observe(this, EventObserver {
            startActivityForResult(GamePage.createIntent(this, it), GAME_REQUEST)
        })
        // The message view is only ever made visible here, never hidden again.
        viewModel.messageEvent.observe(this, CommandObserver {
            findViewById<View>(R.id.messageText).visibility = View.VISIBLE
        })

        playButton.onClick(viewModel::onPlayButtonClicked)
        scoreButton.onClick(viewModel::onScoreButtonClicked)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code decides; result code and data are ignored, as are other codes.
        when (requestCode) {
            GAME_REQUEST -> viewModel.onNavigatedBackFromGamePage()
            SCORE_REQUEST -> viewModel.onScoreReturned()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Throws when the page is started without an event extra, so it should be opened through
        // createIntent.
        val event = intent.getParcelableExtra<Event>(EVENT)!!
        // The event goes into the component through EventModule, and injection happens before
        // super.onCreate and before the view model is first reached in setUpViews.
        appComponent.getEventPageBuilder().setEventModule(EventModule(event)).build().injectEventPage(this)
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including after the game or score page closes.
        viewModel.onResume()
    }

    companion object {

        private const val EVENT = "event"
        /**
         * The two request codes must differ, since onActivityResult tells the results apart only
         * by them.
         */
        private const val GAME_REQUEST = 1
        private const val SCORE_REQUEST = 2

        fun createIntent(context: Context, event: Event): Intent =
            Intent(context, EventPage::class.java).putExtra(EVENT, event)
    }
}
