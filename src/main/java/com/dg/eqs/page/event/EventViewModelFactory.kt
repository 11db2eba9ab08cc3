/*
 * Supplies the view model for one event's page, built from the event and repository this factory
 * holds.
 */
package com.dg.eqs.page.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.event.Event
import com.dg.eqs.event.EventRepository

class EventViewModelFactory(
    private val event: Event,
    private val eventRepository: EventRepository
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and builds a fresh instance on each call.
        return EventPageViewModel(event, eventRepository) as T
    }
}
