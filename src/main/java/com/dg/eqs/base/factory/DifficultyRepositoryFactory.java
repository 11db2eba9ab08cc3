/*
 * Supplies a DifficultyRepository that DataModule builds from a CacheDataSource and an
 * OriginStringifier. The constructor or create keeps the module plus one source for each input.
 * get() takes one value from each source and routes both through the static provide, which passes
 * the repository to f.a.b.c before returning it.
 */
package com.dg.eqs.base.factory;

public final class DifficultyRepositoryFactory implements g.a.a {
  private final DataModule module;

  private final g.a.a<com.dg.eqs.core.mapping.CacheDataSource> primaryProvider;

  private final g.a.a<com.dg.eqs.core.mapping.OriginStringifier> secondaryProvider;

  public DifficultyRepositoryFactory(DataModule module,
      g.a.a<com.dg.eqs.core.mapping.CacheDataSource> primaryProvider,
      g.a.a<com.dg.eqs.core.mapping.OriginStringifier> secondaryProvider) {
    this.module = module;
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static DifficultyRepositoryFactory create(DataModule module,
      g.a.a<com.dg.eqs.core.mapping.CacheDataSource> primaryProvider,
      g.a.a<com.dg.eqs.core.mapping.OriginStringifier> secondaryProvider) {
    return new DifficultyRepositoryFactory(module, primaryProvider, secondaryProvider);
  }

  public static com.dg.eqs.domain.level.generated.DifficultyRepository provide(DataModule instance,
      com.dg.eqs.core.mapping.CacheDataSource primary, com.dg.eqs.core.mapping.OriginStringifier secondary) {
    com.dg.eqs.domain.level.generated.DifficultyRepository repository = instance.difficultyRepository(primary, secondary);
    f.a.b.c(repository);
    return repository;
  }

  @Override
  public com.dg.eqs.domain.level.generated.DifficultyRepository get() {
    // Java evaluates arguments left to right, so primaryProvider is asked before secondaryProvider
    // on every call.
    return provide(module, primaryProvider.get(), secondaryProvider.get());
  }
}
