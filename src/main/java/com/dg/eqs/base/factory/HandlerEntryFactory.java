/*
 * Gets a HandlerEntry from an EventComponent, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class HandlerEntryFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.event.entry.HandlerEntry provide(EventComponent instance) {
    com.dg.eqs.domain.link.type.event.entry.HandlerEntry entry = instance.handlerEntry();
    f.a.b.c(entry);
    return entry;
  }
}
