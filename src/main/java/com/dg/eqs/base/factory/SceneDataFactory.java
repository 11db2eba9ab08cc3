/*
 * Last link of the widening chain. It passes the WideningDelayer from SceneCatalogFactory to
 * RepositoryComponent.provideWideningMerger and returns the WideningMerger.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.choosing.widening.WideningDelayer;
import com.dg.eqs.choosing.widening.WideningMerger;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneDataFactory implements Provider<WideningMerger> {
  private final RepositoryComponent module;

  /**
   * Queried once per get(). When backed by the uncached factories here, each request walks the
   * whole chain from Resources through timing and delayer.
   */
  private final Provider<WideningDelayer> firstProvider;

  public SceneDataFactory(RepositoryComponent module,
      Provider<WideningDelayer> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public WideningMerger get() {
    return provideSceneData(module, firstProvider.get());
  }

  public static SceneDataFactory create(RepositoryComponent module,
      Provider<WideningDelayer> firstProvider) {
    return new SceneDataFactory(module, firstProvider);
  }

  /**
   * Usable directly by callers that already hold a resolved delayer.
   */
  public static WideningMerger provideSceneData(RepositoryComponent instance,
      WideningDelayer firstFirstDataSource) {
    WideningMerger merger = instance.provideWideningMerger(firstFirstDataSource);
    // Rejects a null result from the module.
    Preconditions.c(merger);
    return merger;
  }
}
