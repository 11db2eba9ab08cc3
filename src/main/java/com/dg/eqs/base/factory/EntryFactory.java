/*
 * Gets an EventEntry from an EventComponent, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class EntryFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.event.entry.EventEntry provide(EventComponent instance) {
    com.dg.eqs.domain.link.type.event.entry.EventEntry entry = instance.eventEntry();
    f.a.b.c(entry);
    return entry;
  }
}
