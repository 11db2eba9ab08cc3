/*
 * Lists events from its view model, with a hint, a loading view and a reload button, and opens an
 * event's page when the view model reports a selection.
 */
package com.dg.eqs.page.events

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
import com.dg.eqs.base.extensions.toggleVisibleGone
import com.dg.eqs.page.event.EventPage
import com.dg.xequals1.R

class EventsPage : BaseActivity(R.layout.page_events) {

    lateinit var viewModelFactory: EventViewModelFactory

    private val viewModel by viewModels<EventsPageViewModel> { viewModelFactory }

    private fun setUpViews() {
        val list = findViewById<EventsList>(R.id.eventsList)
        val reloadButton = findViewById<View>(R.id.reloadButton)

        // The hint is set as HTML, not plain text.
        viewModel.getHint().observe(this) { findViewById<TextView>(R.id.hintText).setHtml(it) }
        viewModel.getItems().observe(this) { list.setItems(it) }
        // Reload is enabled only while the view model reports the list as loaded.
        viewModel.getLoaded().observe(this) { reloadButton.isEnabled = it }
        viewModel.getLoading().observe(this) { findViewById<View>(R.id.loadingView).toggleVisibleGone(it) }
        // A selection opens the event's page with that event in its intent.
        viewModel.getSelectedEvent().observe(this, EventObserver { startActivity(EventPage.createIntent(this, it)) })

        list.setOnItemClickListener(viewModel::onEventClicked)
        reloadButton.onClick(viewModel::onReload)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate; the lazy view model needs viewModelFactory set before
        // setUpViews reaches it.
        appComponent.getEventsPageBuilder().build().injectEventsPage(this)
        super.onCreate(savedInstanceState)
        setUpViews()
    }

    companion object {

        fun createIntent(context: Context): Intent = Intent(context, EventsPage::class.java)
    }
}
