/*
 * Supplies a LevelEntityMapper built by DataModule.levelMapper from a CacheDataSource and an
 * OriginStringifier. get reads both sources on each call and passes the values to the static
 * provide.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.level.mapping.LevelEntityMapper;
import com.dg.eqs.core.mapping.CacheDataSource;
import com.dg.eqs.core.mapping.OriginStringifier;

public final class LevelRepositoryFactory implements g.a.a {
  /**
   * Yields the OriginStringifier, the second input to levelMapper.
   */
  private final g.a.a<OriginStringifier> localProvider;

  private final DataModule module;

  private final g.a.a<CacheDataSource> sourceProvider;

  /**
   * The CacheDataSource source comes before the OriginStringifier source, both here and in create.
   */
  public LevelRepositoryFactory(
      DataModule module,
      g.a.a<CacheDataSource> sourceProvider,
      g.a.a<OriginStringifier> localProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.localProvider = localProvider;
  }

  @Override
  public LevelEntityMapper get() {
    // The cache source is read before the stringifier source.
    return provide(module, sourceProvider.get(), localProvider.get());
  }

  public static LevelRepositoryFactory create(
      DataModule module,
      g.a.a<CacheDataSource> sourceProvider,
      g.a.a<OriginStringifier> localProvider) {
    return new LevelRepositoryFactory(module, sourceProvider, localProvider);
  }

  public static LevelEntityMapper provide(
      DataModule instance, CacheDataSource cacheDataSource, OriginStringifier originStringifier) {
    LevelEntityMapper levelMapper = instance.levelMapper(cacheDataSource, originStringifier);
    f.a.b.c(levelMapper);
    return levelMapper;
  }
}
