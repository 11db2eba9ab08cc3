/*
 * Middle link of the widening chain. It combines an Executor with the WideningTiming from
 * ResourceSceneFactory through RepositoryComponent.provideWideningDelayer, and the resulting
 * WideningDelayer is what SceneDataFactory consumes. get() asks the Executor provider first, then
 * the timing provider.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.executor.Executor;
import com.dg.eqs.choosing.widening.WideningDelayer;
import com.dg.eqs.choosing.widening.WideningTiming;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SceneCatalogFactory implements Provider<WideningDelayer> {
  private final RepositoryComponent module;

  private final Provider<Executor> firstProvider;

  /**
   * Resolved per get(). If it wraps ResourceSceneFactory, every delayer request also re-reads the
   * Resources provider.
   */
  private final Provider<WideningTiming> secondProvider;

  public SceneCatalogFactory(RepositoryComponent module,
      Provider<Executor> firstProvider, Provider<WideningTiming> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public WideningDelayer get() {
    return provideSceneCatalog(module, firstProvider.get(), secondProvider.get());
  }

  public static SceneCatalogFactory create(RepositoryComponent module,
      Provider<Executor> firstProvider, Provider<WideningTiming> secondProvider) {
    return new SceneCatalogFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static path for when both inputs are in hand; the second parameter is the timing.
   */
  public static WideningDelayer provideSceneCatalog(RepositoryComponent instance,
      Executor firstExecutor, WideningTiming secondFirstFirstDataSource) {
    WideningDelayer delayer = instance.provideWideningDelayer(firstExecutor, secondFirstFirstDataSource);
    // Rejects a null result from the module.
    Preconditions.c(delayer);
    return delayer;
  }
}
