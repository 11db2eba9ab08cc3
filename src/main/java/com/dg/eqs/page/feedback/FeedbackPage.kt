/*
 * Shows the feedback screen and sends all back navigation through FeedbackViewModel. Both the back
 * button and the system back press notify the view model, which emits a navigate-back event that
 * the page answers with default back handling.
 */
package com.dg.eqs.page.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.event.EventObserver
import com.dg.eqs.base.extensions.onClick
import com.dg.xequals1.R

class FeedbackPage: BaseActivity(R.layout.page_feedback) {

    companion object {

        fun createIntent(context: Context): Intent =
            Intent(context, FeedbackPage::class.java)

    }

    private val viewModel by viewModels<FeedbackViewModel>()

    private fun setupListeners() {
        viewModel.navigateBackEvent.observe(this, EventObserver {
            navigateBack()
        })

        findViewById<View>(R.id.backButton).onClick(viewModel::onBackButtonClicked)
    }

    // Runs the default back handling once the view model asks for it.
    private fun navigateBack() {
        // Calls the superclass directly because this class's onBackPressed only forwards to the
        // view model and would loop back here.
        super.onBackPressed()
    }

    /**
     * Back presses go to the view model instead of closing the page at once.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
    }
}
