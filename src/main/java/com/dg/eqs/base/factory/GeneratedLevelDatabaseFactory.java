/*
 * Supplies a GeneratedLevelDatabase that DataModule builds from a GeneratedLevelDao and a
 * DifficultyRepository. The instance keeps the module plus one source per input. get() takes one
 * value from each source and routes them through the static provide, which hands the result to
 * f.a.b.c before returning it. The two inputs are the same types that GeneratedLevelCacheFactory
 * and DifficultyRepositoryFactory return.
 */
package com.dg.eqs.base.factory;

public final class GeneratedLevelDatabaseFactory implements g.a.a {
  private final DataModule module;

  private final g.a.a<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao> cacheProvider;

  private final g.a.a<com.dg.eqs.domain.level.generated.DifficultyRepository> clientProvider;

  public GeneratedLevelDatabaseFactory(DataModule module,
      g.a.a<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao> cacheProvider,
      g.a.a<com.dg.eqs.domain.level.generated.DifficultyRepository> clientProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.clientProvider = clientProvider;
  }

  public static GeneratedLevelDatabaseFactory create(DataModule module,
      g.a.a<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao> cacheProvider,
      g.a.a<com.dg.eqs.domain.level.generated.DifficultyRepository> clientProvider) {
    return new GeneratedLevelDatabaseFactory(module, cacheProvider, clientProvider);
  }

  public static com.dg.eqs.domain.level.generated.GeneratedLevelDatabase provide(DataModule instance,
      com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao cache,
      com.dg.eqs.domain.level.generated.DifficultyRepository client) {
    com.dg.eqs.domain.level.generated.GeneratedLevelDatabase database = instance.generatedLevelDatabase(cache, client);
    f.a.b.c(database);
    return database;
  }

  @Override
  public com.dg.eqs.domain.level.generated.GeneratedLevelDatabase get() {
    // cacheProvider is asked before clientProvider because Java evaluates arguments left to right.
    return provide(module, cacheProvider.get(), clientProvider.get());
  }
}
