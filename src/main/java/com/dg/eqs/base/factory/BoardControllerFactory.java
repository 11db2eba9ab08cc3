/*
 * Has a GameComponent build a BoardController around the supplied BoardView, passes the controller
 * to f.a.b.c, and returns that same object; the class holds no state.
 */
package com.dg.eqs.base.factory;

public final class BoardControllerFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.game.board.content.validation.BoardController provide(GameComponent instance,
      com.dg.eqs.domain.link.type.game.board.content.BoardView boardView) {
    com.dg.eqs.domain.link.type.game.board.content.validation.BoardController controller = instance.boardController(boardView);
    f.a.b.c(controller);
    return controller;
  }
}
