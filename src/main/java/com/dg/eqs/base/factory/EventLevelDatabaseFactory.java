/*
 * Supplies the EventLevelDao by asking DataModule.eventLevelDao for it from an
 * EventLevelRoomDatabase. get fetches the database from its source on every call and forwards to
 * the static provide, so callers that already hold the database can call provide directly.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDao;
import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelRoomDatabase;

public final class EventLevelDatabaseFactory implements g.a.a {
  private final g.a.a<EventLevelRoomDatabase> databaseProvider;

  private final DataModule module;

  public EventLevelDatabaseFactory(
      DataModule module, g.a.a<EventLevelRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public EventLevelDao get() {
    return provide(module, databaseProvider.get());
  }

  public static EventLevelDatabaseFactory create(DataModule module,
      g.a.a<EventLevelRoomDatabase> databaseProvider) {
    return new EventLevelDatabaseFactory(module, databaseProvider);
  }

  public static EventLevelDao provide(DataModule instance, EventLevelRoomDatabase database) {
    EventLevelDao eventLevelDao = instance.eventLevelDao(database);
    // The DAO is passed to f.a.b.c before it is returned.
    f.a.b.c(eventLevelDao);
    return eventLevelDao;
  }
}
