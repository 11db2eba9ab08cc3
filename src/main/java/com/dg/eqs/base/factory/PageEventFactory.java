/*
 * Creates an EventViewModelFactory through EventModule.eventViewModel from a single Event and the
 * EventRepository, and passes it to f.a.b.c before returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.event.Event;
import com.dg.eqs.event.EventRepository;
import com.dg.eqs.page.event.EventViewModelFactory;

public final class PageEventFactory implements g.a.a {
  public static EventViewModelFactory provide(
      EventModule instance, Event event, EventRepository eventRepository) {
    EventViewModelFactory viewModelFactory = instance.eventViewModel(event, eventRepository);
    f.a.b.c(viewModelFactory);
    return viewModelFactory;
  }
}
