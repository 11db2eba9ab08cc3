/*
 * Builds a FeatureSet by combining a PrimaryFeatures and a SecondaryFeatures through
 * GameComponent.provideFeatureSet. get() resolves the primary provider before the secondary one,
 * because Java evaluates call arguments left to right, so any side effects of those providers
 * happen in that order.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.selection.group.feature.set.FeatureSet;
import com.dg.eqs.domain.gameplay.logic.selection.group.feature.set.PrimaryFeatures;
import com.dg.eqs.domain.gameplay.logic.selection.group.feature.set.SecondaryFeatures;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FeatureSetFactory implements Provider<FeatureSet> {
  private final GameComponent module;

  /**
   * Queried anew on every get(); whatever it returns goes straight to the module with no null
   * check in this class.
   */
  private final Provider<PrimaryFeatures> firstProvider;

  private final Provider<SecondaryFeatures> secondProvider;

  public FeatureSetFactory(GameComponent module, Provider<PrimaryFeatures> firstProvider,
      Provider<SecondaryFeatures> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public FeatureSet get() {
    return provideFeatureSet(module, firstProvider.get(), secondProvider.get());
  }

  public static FeatureSetFactory create(GameComponent module, Provider<PrimaryFeatures> firstProvider,
      Provider<SecondaryFeatures> secondProvider) {
    return new FeatureSetFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static entry for callers that have both parts in hand; the result passes the same check
   * whether it is reached through get() or directly.
   */
  public static FeatureSet provideFeatureSet(GameComponent instance,
      PrimaryFeatures firstFeatureSet, SecondaryFeatures secondFeatureSet) {
    FeatureSet featureSet = instance.provideFeatureSet(firstFeatureSet, secondFeatureSet);
    // Rejects a null result from the module.
    Preconditions.c(featureSet);
    return featureSet;
  }
}
