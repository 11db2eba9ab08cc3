/*
 * Supplies a Visualization that VisualizationModule.provideVisualization builds from an
 * OriginMapper and a VisualizationConfig. get() resolves the mapper before the config and passes
 * both to the static method, which returns the module's result after the check.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.visualization.Visualization;
import com.dg.eqs.core.visualization.VisualizationConfig;
import com.dg.eqs.core.mapping.OriginMapper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VisualizationFactory implements Provider<Visualization> {
  private final VisualizationModule module;

  /**
   * Read once per get(); its value reaches the module without a null check in this class.
   */
  private final Provider<OriginMapper> firstProvider;

  private final Provider<VisualizationConfig> secondProvider;

  public VisualizationFactory(VisualizationModule module,
      Provider<OriginMapper> firstProvider, Provider<VisualizationConfig> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Visualization get() {
    return provideVisualization(module, firstProvider.get(), secondProvider.get());
  }

  public static VisualizationFactory create(VisualizationModule module,
      Provider<OriginMapper> firstProvider, Provider<VisualizationConfig> secondProvider) {
    return new VisualizationFactory(module, firstProvider, secondProvider);
  }

  /**
   * Lets callers that have a mapper and a config in hand build a Visualization without a factory.
   */
  public static Visualization provideVisualization(VisualizationModule instance,
      OriginMapper firstFirstDataSource, VisualizationConfig secondConfig) {
    Visualization visualization = instance.provideVisualization(firstFirstDataSource, secondConfig);
    // Rejects a null result from the module.
    Preconditions.c(visualization);
    return visualization;
  }
}
