/*
 * Gets a BoardEntry from a GameComponent, passes it to f.a.b.c, and returns that same entry.
 */
package com.dg.eqs.base.factory;

public final class BoardEntryFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.game.board.content.BoardEntry provide(GameComponent instance) {
    com.dg.eqs.domain.link.type.game.board.content.BoardEntry entry = instance.boardEntry();
    f.a.b.c(entry);
    return entry;
  }
}
