/*
 * Screen for the about layout. Back navigation from its back button or the system back key is sent
 * to AboutViewModel, and it comes back as a one-time command that this screen observes.
 */
package com.dg.eqs.page.about

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.observation.CommandObserver
import com.dg.xequals1.R

class AboutPage : BaseActivity(layoutResId = R.layout.page_about) {

    private val viewModel by viewModels<AboutViewModel>()

    private fun setUpViews() {
        viewModel.events.observe(this, CommandObserver(::navigateBack))

        findViewById<View>(R.id.backButton).onClick(viewModel::onBackButtonClicked)
    }

    private fun navigateBack() {
        // This calls the inherited back handling directly, because the override below would only
        // notify the view model again.
        super.onBackPressed()
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, AboutPage::class.java)
        }
    }
}
