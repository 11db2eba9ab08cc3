/*
 * Has a GameComponent assemble a BoardState from a GameState, a BoardValidator and a
 * BoardCollector, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class BoardStateFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.game.board.BoardState provide(GameComponent instance,
      com.dg.eqs.domain.link.type.game.board.GameState probe,
      com.dg.eqs.domain.link.type.game.board.content.validation.BoardValidator validator,
      com.dg.eqs.domain.link.type.game.board.content.collection.BoardCollector collector) {
    // The parameter named probe is the GameState, and it goes to the module first, ahead of
    // validator and collector.
    com.dg.eqs.domain.link.type.game.board.BoardState state = instance.boardState(probe, validator, collector);
    f.a.b.c(state);
    return state;
  }
}
