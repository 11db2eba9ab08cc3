/*
 * Shows sign-in state from its view model: status text as HTML, a button label, the signed-in or
 * signed-out view and a loading view. The button asks the view model to resolve sign-in, which may
 * send an intent. That intent is started for a result, and the result comes back through
 * onActivityResult to the view model.
 */
package com.dg.eqs.page.online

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
import com.dg.eqs.base.extensions.setText
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.xequals1.R

class OnlinePage : BaseActivity(R.layout.page_online) {

    lateinit var viewModelFactory: OnlinePageViewModelFactory

    private val viewModel by viewModels<OnlinePageViewModel> { viewModelFactory }

    private fun setUpViews() {
        val statusText = findViewById<TextView>(R.id.statusText)
        val signInButton = findViewById<TextView>(R.id.signInButton)

        viewModel.statusText.observe(this) { statusText.setHtml(it) }
        viewModel.buttonText.observe(this) { signInButton.setText(it) }
        // The signed-in and signed-out views each follow their own flag, so the view model decides
        // which shows.
        viewModel.signedInVisible.observe(this) { findViewById<View>(R.id.signedInView).toggleVisibleGone(it) }
        viewModel.signedOutVisible.observe(this) { findViewById<View>(R.id.signedOutView).toggleVisibleGone(it) }
        viewModel.loading.observe(this) { findViewById<View>(R.id.loadingView).toggleVisibleGone(it) }
        // Started with SIGN_IN_REQUEST so onActivityResult can pick out its result.
        viewModel.intentEvent.observe(this, EventObserver { startActivityForResult(it, SIGN_IN_REQUEST) })

        signInButton.onClick(viewModel::resolveSignIn)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code and data are passed on unchanged; other request codes are ignored.
        if (requestCode == SIGN_IN_REQUEST) viewModel.onSignInIntentResult(resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate and before setUpViews reads the view model.
        appComponent.getOnlinePageBuilder().build().injectOnlinePage(this)
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    companion object {

        private const val SIGN_IN_REQUEST = 1

        fun createIntent(context: Context): Intent =
            Intent(context, OnlinePage::class.java)
    }
}
