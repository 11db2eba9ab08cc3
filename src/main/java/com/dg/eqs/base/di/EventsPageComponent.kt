/*
 * Injects an EventsPage; its builder takes no modules, only build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.page.events.EventsPage

interface EventsPageComponent {

    fun injectEventsPage(view: EventsPage)

    interface Builder {
        fun build(): EventsPageComponent
    }
}
