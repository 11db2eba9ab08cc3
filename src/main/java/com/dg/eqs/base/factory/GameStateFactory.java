/*
 * Gets a GameState from a GameComponent, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class GameStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.game.board.GameState provide(GameComponent instance) {
    com.dg.eqs.domain.link.type.game.board.GameState state = instance.gameState();
    f.a.b.c(state);
    return state;
  }
}
