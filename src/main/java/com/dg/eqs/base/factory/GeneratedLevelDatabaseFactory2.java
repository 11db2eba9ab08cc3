/*
 * Supplies a GeneratedLevelRoomDatabase that DataModule builds from a
 * GeneratedLevelDatabaseProvider. The instance keeps the module and a source of those providers.
 * get() takes one per call and forwards it to the static provide, which hands the database to
 * f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelRoomDatabase;

public final class GeneratedLevelDatabaseFactory2 implements g.a.a {
  private final DataModule module;

  /**
   * Values are the type that PresetLevelCacheFactory.provide returns, and the database built here
   * is the input type of GeneratedLevelCacheFactory.
   */
  private final g.a.a<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider> cacheProvider;

  public GeneratedLevelDatabaseFactory2(DataModule module,
      g.a.a<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  public static GeneratedLevelDatabaseFactory2 create(DataModule module,
      g.a.a<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider> cacheProvider) {
    return new GeneratedLevelDatabaseFactory2(module, cacheProvider);
  }

  public static GeneratedLevelRoomDatabase provide(DataModule instance,
      com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider cache) {
    GeneratedLevelRoomDatabase database = instance.generatedLevelRoomDatabase(cache);
    f.a.b.c(database);
    return database;
  }

  @Override
  public GeneratedLevelRoomDatabase get() {
    return provide(module, cacheProvider.get());
  }
}
