/*
 * Supplies the GeneratedLevelDao that DataModule derives from a GeneratedLevelRoomDatabase. The
 * instance holds the module and a source of databases. get() takes one database per call and
 * forwards it to the static provide, which hands the DAO to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelRoomDatabase;

public final class GeneratedLevelCacheFactory implements g.a.a {
  private final DataModule module;

  /**
   * Its values are the type that GeneratedLevelDatabaseFactory2.provide returns.
   */
  private final g.a.a<GeneratedLevelRoomDatabase> databaseProvider;

  public GeneratedLevelCacheFactory(DataModule module,
      g.a.a<GeneratedLevelRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static GeneratedLevelCacheFactory create(DataModule module,
      g.a.a<GeneratedLevelRoomDatabase> databaseProvider) {
    return new GeneratedLevelCacheFactory(module, databaseProvider);
  }

  public static com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao provide(DataModule instance,
      GeneratedLevelRoomDatabase database) {
    com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao dao = instance.generatedLevelDao(database);
    f.a.b.c(dao);
    return dao;
  }

  @Override
  public com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao get() {
    return provide(module, databaseProvider.get());
  }
}
