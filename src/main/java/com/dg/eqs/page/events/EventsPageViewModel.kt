/*
 * Fetches events from the repository on a background coroutine and publishes the page state as
 * LiveData: a hint text, list rows, loaded and loading flags, an error command and the selected
 * event. Construction starts the first load, and retry and reload run the same load again. The
 * fetched list is kept so that a clicked row index can be mapped back to its event.
 */
package com.dg.eqs.page.events

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dg.eqs.base.observation.LiveDataEvent
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitEvent
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.base.resource.HtmlRes
import com.dg.eqs.event.Event
import com.dg.eqs.event.EventRepository
import com.dg.xequals1.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventsPageViewModel(
    private val eventRepository: EventRepository,
    private val eventItemBuilder: EventItemBuilder
) : ViewModel() {

    private val hint = MutableLiveData<HtmlRes>()
    private val items = MutableLiveData<List<EventItem>>()
    private val loaded = MutableLiveData<Boolean>()
    private val loading = MutableLiveData<Boolean>()
    private val error = MutableLiveData<OneTimeCommand>()
    private val selectedEvent = MutableLiveData<LiveDataEvent<Event>>()

    /**
     * Holds the last fetched list and stays empty until the first load finishes; row positions
     * index into it.
     */
    private var events = emptyList<Event>()

    init {
        loadEvents()
    }

    fun getHint(): MutableLiveData<HtmlRes> = hint
    fun getItems(): MutableLiveData<List<EventItem>> = items
    fun getLoaded(): MutableLiveData<Boolean> = loaded
    fun getLoading(): MutableLiveData<Boolean> = loading
    fun getError(): MutableLiveData<OneTimeCommand> = error

    fun getSelectedEvent(): MutableLiveData<LiveDataEvent<Event>> = selectedEvent

    private fun markNotLoaded() {
        emitValue(loaded, false)
    }

    private fun showLoading() {
        emitValue(loading, true)
    }

    private fun hideLoading() {
        emitValue(loading, false)
    }

    private fun markLoaded() {
        emitValue(loaded, true)
    }

    private fun showDownloadHint() {
        emitValue(hint, HtmlRes(R.string.events_hint_download))
    }

    private fun showDownloadingHint() {
        emitValue(hint, HtmlRes(R.string.events_hint_downloading))
    }

    private fun showEmptyHint() {
        emitValue(hint, HtmlRes(R.string.events_hint_empty))
    }

    /**
     * Builds one row per event in the same order, so row i matches events[i]. Each row asks the
     * repository for that event's level.
     */
    private fun buildItems() {
        emitValue(
            items,
            events.map { event -> eventItemBuilder.build(eventRepository.getEventLevel(event)) }
        )
    }

    private fun emitError() {
        emitCommand(error)
    }

    private fun emitEvent(event: Event) {
        emitEvent(selectedEvent, event)
    }

    private fun loadEvents() {
        markNotLoaded()
        showLoading()
        // The downloading hint appears only while no events are held, so a reload after a
        // successful load keeps the current hint.
        if (events.isEmpty()) {
            showDownloadingHint()
        }
        // Runs on Dispatchers.Default. events is replaced before the flags, hint and rows are
        // emitted, so clicks on the new rows index the new list.
        viewModelScope.launch(Dispatchers.Default) {
            events = eventRepository.getEvents()
            hideLoading()
            markLoaded()
            if (events.isEmpty()) {
                showEmptyHint()
            } else {
                showDownloadHint()
            }
            buildItems()
        }
    }

    fun onErrorDismissed() {
        emitError()
    }

    fun onErrorConsumed() {
        emitError()
    }

    fun onRetry() {
        loadEvents()
    }

    /**
     * position comes from the list's click listener and must lie within the last fetched events.
     */
    fun onEventClicked(position: Int) {
        emitEvent(events[position])
    }

    fun onReload() {
        loadEvents()
    }
}
