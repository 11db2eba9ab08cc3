/*
 * Supplies a ProgressData built by DataModule.provideProgressData from a CacheDataSource and an
 * OriginStringifier. get() resolves the CacheDataSource first, then the OriginStringifier, and
 * passes both to the static method, so the provider order matches the module's parameter order.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.mapping.CacheDataSource;
import com.dg.eqs.core.mapping.OriginStringifier;
import com.dg.eqs.domain.progress.data.ProgressData;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProgressDataFactory2 implements Provider<ProgressData> {
  private final DataModule module;

  /**
   * CacheDataSource is also a dependency of AchievementFactory and StatsFactory in this package.
   * Whether they all receive one shared object depends on how this provider is bound.
   */
  private final Provider<CacheDataSource> firstProvider;

  private final Provider<OriginStringifier> secondProvider;

  public ProgressDataFactory2(DataModule module, Provider<CacheDataSource> firstProvider,
      Provider<OriginStringifier> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public ProgressData get() {
    return provideProgressData(module, firstProvider.get(), secondProvider.get());
  }

  public static ProgressDataFactory2 create(DataModule module,
      Provider<CacheDataSource> firstProvider, Provider<OriginStringifier> secondProvider) {
    return new ProgressDataFactory2(module, firstProvider, secondProvider);
  }

  /**
   * Callable without a factory when both sources are already resolved.
   */
  public static ProgressData provideProgressData(DataModule instance,
      CacheDataSource firstDataSource, OriginStringifier secondDataSource) {
    ProgressData progressData = instance.provideProgressData(firstDataSource, secondDataSource);
    // Rejects a null result from the module.
    Preconditions.c(progressData);
    return progressData;
  }
}
