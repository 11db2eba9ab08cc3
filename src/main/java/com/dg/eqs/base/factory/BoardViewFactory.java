/*
 * Has a GameComponent create a BoardView for the given SelectionCategory, passes the view to
 * f.a.b.c, and returns it to the caller.
 */
package com.dg.eqs.base.factory;

public final class BoardViewFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.game.board.content.BoardView provide(GameComponent instance,
      com.dg.eqs.domain.link.type.selection.category.SelectionCategory category) {
    com.dg.eqs.domain.link.type.game.board.content.BoardView view = instance.boardView(category);
    f.a.b.c(view);
    return view;
  }
}
