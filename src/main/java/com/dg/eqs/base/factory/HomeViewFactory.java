/*
 * Has a GamePageModule create a GameView from the Android Application, passes it to f.a.b.c, and
 * returns it.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

public final class HomeViewFactory implements g.a.a {
  public static com.dg.eqs.page.game.GameView provide(GamePageModule instance, Application home) {
    com.dg.eqs.page.game.GameView view = instance.gameView(home);
    f.a.b.c(view);
    return view;
  }
}
