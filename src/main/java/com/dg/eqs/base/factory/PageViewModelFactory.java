/*
 * Has a GamePageModule build a LevelFlow from a GameConfig plus ProviderComponent and
 * ScreenComponent builders, passes the flow to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class PageViewModelFactory implements g.a.a {
  public static com.dg.eqs.orchestration.LevelFlow provide(GamePageModule instance,
      com.dg.eqs.page.game.GameConfig config,
      com.dg.eqs.base.di.ProviderComponent.Builder componentBuilder,
      com.dg.eqs.base.di.ScreenComponent.Builder screenComponentBuilder) {
    com.dg.eqs.orchestration.LevelFlow flow = instance.levelFlow(config, componentBuilder, screenComponentBuilder);
    f.a.b.c(flow);
    return flow;
  }
}
