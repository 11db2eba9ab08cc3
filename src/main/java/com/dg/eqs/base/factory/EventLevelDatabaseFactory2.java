/*
 * Supplies an EventLevelRoomDatabase that DataModule builds from an EventLevelDatabaseProvider.
 * The instance keeps the module and a source of EventLevelDatabaseProvider values. get() takes one
 * value from that source per call and forwards it to the static provide, which can also be called
 * directly when both arguments are already at hand.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelRoomDatabase;

public final class EventLevelDatabaseFactory2 implements g.a.a {
  private final DataModule module;

  private final g.a.a<com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDatabaseProvider> cacheProvider;

  public EventLevelDatabaseFactory2(DataModule module,
      g.a.a<com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDatabaseProvider> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  public static EventLevelDatabaseFactory2 create(DataModule module,
      g.a.a<com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDatabaseProvider> cacheProvider) {
    return new EventLevelDatabaseFactory2(module, cacheProvider);
  }

  public static EventLevelRoomDatabase provide(DataModule instance,
      com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDatabaseProvider cache) {
    // The database goes to f.a.b.c before it is returned, and this class keeps no reference to it.
    EventLevelRoomDatabase database = instance.eventLevelDatabase(cache);
    f.a.b.c(database);
    return database;
  }

  @Override
  public EventLevelRoomDatabase get() {
    return provide(module, cacheProvider.get());
  }
}
