/*
 * Has an InventoryModule combine five inputs (a StateSource, ScoreState, TimerState,
 * MenuController and ResultState) into one CompositeState, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class CompositeStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.CompositeState provide(InventoryModule instance,
      com.dg.eqs.domain.link.type.state.StateSource source,
      com.dg.eqs.domain.link.type.state.score.ScoreState scoreState,
      com.dg.eqs.domain.link.type.state.timer.TimerState timerState,
      com.dg.eqs.domain.link.type.state.menu.MenuController menuController,
      com.dg.eqs.domain.link.type.state.result.ResultState resultState) {
    // ScoreState, TimerState and MenuController are the return types of the provide methods in
    // ScoreStateFactory, TimerStateFactory and MenuControllerFactory.
    com.dg.eqs.domain.link.type.state.CompositeState state = instance.compositeState(source, scoreState, timerState, menuController, resultState);
    f.a.b.c(state);
    return state;
  }
}
