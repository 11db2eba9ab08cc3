/*
 * Has an InventoryModule build a TimerState from an ActionState and a StateContext, passes it to
 * f.a.b.c, and returns it; ActionStateFactory returns the ActionState type.
 */
package com.dg.eqs.base.factory;

public final class TimerStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.timer.TimerState provide(InventoryModule instance,
      com.dg.eqs.domain.link.type.state.timer.ActionState actionState,
      com.dg.eqs.domain.link.type.state.StateContext context) {
    com.dg.eqs.domain.link.type.state.timer.TimerState state = instance.timerState(actionState, context);
    f.a.b.c(state);
    return state;
  }
}
