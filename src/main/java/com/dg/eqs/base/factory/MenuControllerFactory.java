/*
 * Has an InventoryModule build a MenuController from a MenuEntry and a StateContext, passes it to
 * f.a.b.c, and returns it; MenuEntryFactory returns the MenuEntry type.
 */
package com.dg.eqs.base.factory;

public final class MenuControllerFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.menu.MenuController provide(InventoryModule instance,
      com.dg.eqs.domain.link.type.state.menu.MenuEntry entry, com.dg.eqs.domain.link.type.state.StateContext context) {
    com.dg.eqs.domain.link.type.state.menu.MenuController controller = instance.menuController(entry, context);
    f.a.b.c(controller);
    return controller;
  }
}
