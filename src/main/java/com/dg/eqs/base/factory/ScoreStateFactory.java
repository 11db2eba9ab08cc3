/*
 * Has an InventoryModule build a ScoreState from a MenuState and a StateContext, passes it to
 * f.a.b.c, and returns it for CompositeStateFactory-style consumers.
 */
package com.dg.eqs.base.factory;

public final class ScoreStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.state.score.ScoreState provide(InventoryModule instance,
      com.dg.eqs.domain.link.type.state.score.MenuState state,
      com.dg.eqs.domain.link.type.state.StateContext context) {
    com.dg.eqs.domain.link.type.state.score.ScoreState scoreState = instance.scoreState(state, context);
    f.a.b.c(scoreState);
    return scoreState;
  }
}
