/*
 * Gets an ActionState from an InventoryModule, passes it to f.a.b.c, and returns that same object.
 */
package com.dg.eqs.base.factory;

public final class ActionStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.timer.ActionState provide(InventoryModule instance) {
    com.dg.eqs.domain.link.type.state.timer.ActionState state = instance.actionState();
    f.a.b.c(state);
    return state;
  }
}
