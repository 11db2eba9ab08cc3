/*
 * Shows an HTML message from its view model, with a play button that opens the game page with the
 * config the view model sends. Both the back button and the system back press only dismiss through
 * the view model. The page closes when its dismiss command arrives, and it refreshes on every
 * return from another page.
 */
package com.dg.eqs.page.offline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.event.EventObserver
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.setHtml
import com.dg.eqs.base.observation.CommandObserver
import com.dg.eqs.page.game.GamePage
import com.dg.xequals1.R

class OfflinePage : BaseActivity(R.layout.page_offline) {

    lateinit var viewModelFactory: OfflineViewModelFactory

    private val viewModel by viewModels<OfflineViewModel> { viewModelFactory }

    private fun setUpViews() {
        val message = findViewById<TextView>(R.id.messageText)

        // The message is set as HTML, not plain text.
        viewModel.getMessage().observe(this) { message.setHtml(it) }
        viewModel.getGameEvents().observe(this, EventObserver { startActivity(GamePage.createIntent(this, it)) })
        viewModel.getDismissEvents().observe(this, CommandObserver(::navigateBack))

        findViewById<View>(R.id.playButton).onClick(viewModel::onPlayClicked)
        // Same handler as the system back press below.
        findViewById<View>(R.id.backButton).onClick(viewModel::onDismiss)
    }

    // Calls super, since this class's onBackPressed only tells the view model.
    private fun navigateBack() {
        super.onBackPressed()
    }

    /**
     * Does not call super; closing waits for the view model's dismiss command.
     */
    override fun onBackPressed() {
        viewModel.onDismiss()
    }

    // Back from a game, the solved count may have grown.
    override fun onRestart() {
        super.onRestart()
        viewModel.onRefresh()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate and before the lazy view model is first used.
        appComponent.getOfflinePageBuilder().build().injectOfflinePage(this)
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, OfflinePage::class.java)
    }
}
