/*
 * Creates an EventsViewModelFactory through PageModule.eventViewModel from an EventRepository and
 * an EventItemBuilder, the type PageEventsFactory returns; the class offers only the static
 * provide.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.event.EventRepository;
import com.dg.eqs.page.events.EventItemBuilder;
import com.dg.eqs.page.events.EventsViewModelFactory;

public final class PageEventEntryFactory implements g.a.a {
  public static EventsViewModelFactory provide(
      PageModule instance, EventRepository eventRepository, EventItemBuilder itemBuilder) {
    EventsViewModelFactory viewModelFactory = instance.eventViewModel(eventRepository, itemBuilder);
    f.a.b.c(viewModelFactory);
    return viewModelFactory;
  }
}
