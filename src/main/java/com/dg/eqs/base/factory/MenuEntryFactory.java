/*
 * Gets a MenuEntry from an InventoryModule, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class MenuEntryFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.menu.MenuEntry provide(InventoryModule instance) {
    com.dg.eqs.domain.link.type.state.menu.MenuEntry entry = instance.menuEntry();
    f.a.b.c(entry);
    return entry;
  }
}
