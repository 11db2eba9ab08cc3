/*
 * Gets a GameConfig from a GamePageModule, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class GameViewFactory implements g.a.a {
  public static com.dg.eqs.page.game.GameConfig provide(GamePageModule instance) {
    com.dg.eqs.page.game.GameConfig config = instance.gameConfig();
    f.a.b.c(config);
    return config;
  }
}
