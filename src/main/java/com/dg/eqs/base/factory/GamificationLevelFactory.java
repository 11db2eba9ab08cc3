/*
 * Supplies a GamificationLevel made by AppModule.gamificationLevel from an AnalyticsLogger. get
 * reads the logger from its source on each call and hands it to the static provide, whose result
 * passes through f.a.b.c before it is returned.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.analytics.AnalyticsLogger;
import com.dg.eqs.base.gamification.GamificationLevel;

public final class GamificationLevelFactory implements g.a.a {
  /**
   * Yields the AnalyticsLogger, the only input to AppModule.gamificationLevel.
   */
  private final g.a.a<AnalyticsLogger> configProvider;

  private final AppModule module;

  public GamificationLevelFactory(AppModule module, g.a.a<AnalyticsLogger> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public GamificationLevel get() {
    return provide(module, configProvider.get());
  }

  public static GamificationLevelFactory create(AppModule module,
      g.a.a<AnalyticsLogger> configProvider) {
    return new GamificationLevelFactory(module, configProvider);
  }

  public static GamificationLevel provide(AppModule instance, AnalyticsLogger analyticsLogger) {
    GamificationLevel gamificationLevel = instance.gamificationLevel(analyticsLogger);
    f.a.b.c(gamificationLevel);
    return gamificationLevel;
  }
}
