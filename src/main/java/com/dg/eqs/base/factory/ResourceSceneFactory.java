/*
 * Produces a WideningTiming from Android Resources via RepositoryComponent.provideWideningTiming.
 * SceneCatalogFactory in this package takes a WideningTiming as its second input, making this the
 * first link of the timing, delayer and merger chain.
 */
package com.dg.eqs.base.factory;

import android.content.res.Resources;
import com.dg.eqs.choosing.widening.WideningTiming;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourceSceneFactory implements Provider<WideningTiming> {
  private final RepositoryComponent module;

  private final Provider<Resources> firstProvider;

  public ResourceSceneFactory(RepositoryComponent module, Provider<Resources> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public WideningTiming get() {
    return provideResourceScene(module, firstProvider.get());
  }

  public static ResourceSceneFactory create(RepositoryComponent module,
      Provider<Resources> firstProvider) {
    return new ResourceSceneFactory(module, firstProvider);
  }

  /**
   * Returns a WideningTiming even though the method is named for a scene; get() forwards the
   * Resources unchanged.
   */
  public static WideningTiming provideResourceScene(RepositoryComponent instance,
      Resources firstResources) {
    WideningTiming timing = instance.provideWideningTiming(firstResources);
    // Rejects a null result from the module.
    Preconditions.c(timing);
    return timing;
  }
}
