/*
 * Supplies a FirebaseTracker that ApiModule builds, through its syncRepository method, from an
 * AnalyticsLogger. The instance keeps the module and a source of loggers. get() takes one per call
 * and forwards it to the static provide, which passes the tracker to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.analytics.AnalyticsLogger;

public final class SyncRepositoryFactory implements g.a.a {
  private final ApiModule module;

  private final g.a.a<AnalyticsLogger> analyticsProvider;

  public SyncRepositoryFactory(ApiModule module,
      g.a.a<AnalyticsLogger> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static SyncRepositoryFactory create(ApiModule module,
      g.a.a<AnalyticsLogger> analyticsProvider) {
    return new SyncRepositoryFactory(module, analyticsProvider);
  }

  public static com.dg.eqs.exercise.settings.FirebaseTracker provide(ApiModule instance,
      AnalyticsLogger analytics) {
    com.dg.eqs.exercise.settings.FirebaseTracker tracker = instance.syncRepository(analytics);
    f.a.b.c(tracker);
    return tracker;
  }

  @Override
  public com.dg.eqs.exercise.settings.FirebaseTracker get() {
    return provide(module, analyticsProvider.get());
  }
}
