/*
 * Has a GamePageModule build a GameDraft from an OriginMapper and a GameView, passes it to
 * f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class GameControllerFactory implements g.a.a {
  public static com.dg.eqs.page.game.GameDraft provide(GamePageModule instance,
      com.dg.eqs.core.mapping.OriginMapper mapper, com.dg.eqs.page.game.GameView view) {
    com.dg.eqs.page.game.GameDraft draft = instance.gameDraft(mapper, view);
    f.a.b.c(draft);
    return draft;
  }
}
