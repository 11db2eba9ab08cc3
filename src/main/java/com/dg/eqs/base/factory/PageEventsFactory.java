/*
 * Obtains the EventItemBuilder from PageModule.eventItemBuilder through a static provide that
 * takes only the module.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.page.events.EventItemBuilder;

public final class PageEventsFactory implements g.a.a {
  public static EventItemBuilder provide(PageModule instance) {
    EventItemBuilder itemBuilder = instance.eventItemBuilder();
    f.a.b.c(itemBuilder);
    return itemBuilder;
  }
}
