package com.dg.eqs.base.factory;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsRepositoryFactory implements g.a.a {
  private final AppModule module;

  private final g.a.a<FirebaseAnalytics> analyticsProvider;

  public AnalyticsRepositoryFactory(AppModule module,
      g.a.a<FirebaseAnalytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsRepositoryFactory create(AppModule module,
      g.a.a<FirebaseAnalytics> analyticsProvider) {
    return new AnalyticsRepositoryFactory(module, analyticsProvider);
  }

  /**
   * Can be called without an instance: the module builds the logger, f.a.b.c receives it, and the
   * same reference is returned.
   */
  public static com.dg.eqs.base.analytics.AnalyticsLogger provide(AppModule instance,
      FirebaseAnalytics analytics) {
    com.dg.eqs.base.analytics.AnalyticsLogger logger = instance.analyticsLogger(analytics);
    f.a.b.c(logger);
    return logger;
  }

  @Override
  public com.dg.eqs.base.analytics.AnalyticsLogger get() {
    // Nothing is kept here, so every call goes back through the module.
    return provide(module, analyticsProvider.get());
  }
}
