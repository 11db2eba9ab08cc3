package com.dg.eqs.base.factory

import com.dg.eqs.event.Event

/**
 * Carries the event page's argument into its component.
 */
class EventModule(val event: Event)
