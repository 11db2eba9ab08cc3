/*
 * Builds an EventsPageViewModel from the repository and item builder it holds, whatever ViewModel
 * class is requested, through an unchecked cast to T.
 */
package com.dg.eqs.page.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.event.EventRepository

class EventViewModelFactory(
    private val eventRepository: EventRepository,
    private val eventItemBuilder: EventItemBuilder
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EventsPageViewModel(eventRepository, eventItemBuilder) as T
    }
}
