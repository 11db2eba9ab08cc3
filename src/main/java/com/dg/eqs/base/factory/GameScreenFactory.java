/*
 * Has a GamePageModule assemble a GameScreen from six inputs, passes it to f.a.b.c, and returns
 * it. GameConfig, GameDraft, LevelFlow, TouchInputController and ScrollTracker are the return
 * types of other provide methods in this package.
 */
package com.dg.eqs.base.factory;

public final class GameScreenFactory implements g.a.a {
  public static com.dg.eqs.page.game.GameScreen provide(GamePageModule instance,
      com.dg.eqs.page.game.GameConfig config, com.dg.eqs.page.game.GameDraft draft,
      com.dg.eqs.page.game.GameInput input, com.dg.eqs.orchestration.LevelFlow flow,
      com.dg.eqs.touch.input.TouchInputController touchInputController,
      com.dg.eqs.core.interaction.scroll.ScrollTracker scrollTracker) {
    com.dg.eqs.page.game.GameScreen screen = instance.gameScreen(config, draft, input, flow, touchInputController, scrollTracker);
    f.a.b.c(screen);
    return screen;
  }
}
