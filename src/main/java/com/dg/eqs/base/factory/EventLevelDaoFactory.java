/*
 * Supplies a LevelStore made by DataModule.levelStore from an EventLevelDao and a
 * LevelEntityMapper. Each get call reads both values from their sources, DAO first, and passes
 * them to the static provide. provide sends its result through f.a.b.c before returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDao;
import com.dg.eqs.level.mapping.LevelEntityMapper;
import com.dg.eqs.domain.level.store.LevelStore;

public final class EventLevelDaoFactory implements g.a.a {
  /**
   * Yields the EventLevelDao, which is the first argument to DataModule.levelStore.
   */
  private final g.a.a<EventLevelDao> databaseProvider;

  private final DataModule module;

  /**
   * Yields the LevelEntityMapper passed as the second argument.
   */
  private final g.a.a<LevelEntityMapper> repositoryProvider;

  public EventLevelDaoFactory(
      DataModule module,
      g.a.a<EventLevelDao> databaseProvider,
      g.a.a<LevelEntityMapper> repositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LevelStore get() {
    return provide(module, databaseProvider.get(), repositoryProvider.get());
  }

  public static EventLevelDaoFactory create(
      DataModule module,
      g.a.a<EventLevelDao> databaseProvider,
      g.a.a<LevelEntityMapper> repositoryProvider) {
    return new EventLevelDaoFactory(module, databaseProvider, repositoryProvider);
  }

  public static LevelStore provide(
      DataModule instance, EventLevelDao eventLevelDao, LevelEntityMapper levelMapper) {
    LevelStore levelStore = instance.levelStore(eventLevelDao, levelMapper);
    f.a.b.c(levelStore);
    return levelStore;
  }
}
