/*
 * Injects an EventPage; its builder takes an EventModule and returns itself, so the call chains
 * into build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.base.factory.EventModule
import com.dg.eqs.page.event.EventPage

interface EventPageComponent {

    fun injectEventPage(view: EventPage)

    interface Builder {
        fun setEventModule(eventModule: EventModule): Builder
        fun build(): EventPageComponent
    }
}
