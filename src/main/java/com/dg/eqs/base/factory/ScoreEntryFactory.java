/*
 * Has a GameComponent derive a ScoreEntry from a BoardEntry, passes it to f.a.b.c, and returns it;
 * BoardEntryFactory returns the BoardEntry type.
 */
package com.dg.eqs.base.factory;

public final class ScoreEntryFactory implements g.a.a {
  public static com.dg.eqs.domain.link.type.game.board.content.validation.ScoreEntry provide(GameComponent instance,
      com.dg.eqs.domain.link.type.game.board.content.BoardEntry entry) {
    com.dg.eqs.domain.link.type.game.board.content.validation.ScoreEntry scoreEntry = instance.scoreEntry(entry);
    f.a.b.c(scoreEntry);
    return scoreEntry;
  }
}
