/*
 * Shows the assist page's donate button, progress and status from its view model, and forwards
 * clicks and back presses to it. The page closes only when the view model sends its pending event,
 * which reaches the system back handling through navigateBack.
 */
package com.dg.eqs.page.assist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.base.observation.CommandObserver
import com.dg.xequals1.R

class AssistPage : BaseActivity(R.layout.page_assist) {

    /**
     * Set by the injection in onCreate; the view model is created lazily on first use in
     * setUpViews, which runs after it.
     */
    internal lateinit var viewModelFactory: AssistPageViewModelFactory

    private val viewModel by viewModels<AssistPageViewModel> { viewModelFactory }

    private fun setUpViews() {
        val donateButton = findViewById<TextView>(R.id.donateButton)
        val progress = findViewById<View>(R.id.progress)
        val status = findViewById<TextView>(R.id.statusText)

        viewModel.donateLabel.observe(this) { donateButton.setText(it) }
        viewModel.donateEnabled.observe(this) { donateButton.isEnabled = it }
        viewModel.progressVisible.observe(this) { progress.toggleVisibleGone(it) }
        viewModel.statusMessage.observe(this) { status.setText(it) }
        viewModel.pendingEvent.observe(this, CommandObserver(::navigateBack))

        // The activity itself is handed to the view model with the click.
        donateButton.onClick { viewModel.onDonateButtonClicked(this) }
        findViewById<View>(R.id.backButton).onClick(viewModel::onPageClosed)
    }

    // Calls super, since this class's onBackPressed only tells the view model.
    private fun navigateBack() {
        super.onBackPressed()
    }

    /**
     * Does not call super: back only reports to the view model, which decides whether to send the
     * pending event that closes the page.
     */
    override fun onBackPressed() {
        viewModel.onPageClosed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setUpViews, whose first view model access reads
        // viewModelFactory.
        appComponent.getAssistPageBuilder().build().injectAssistPage(this)
        setUpViews()
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, AssistPage::class.java)
    }
}
