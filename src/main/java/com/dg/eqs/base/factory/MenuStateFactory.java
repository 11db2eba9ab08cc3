/*
 * Gets a MenuState from an InventoryModule, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class MenuStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.score.MenuState provide(InventoryModule instance) {
    com.dg.eqs.domain.link.type.state.score.MenuState state = instance.menuState();
    f.a.b.c(state);
    return state;
  }
}
