/*
 * Supplies the FirebaseAnalytics instance that AppModule.analytics builds from the Application.
 * get reads the Application from its source on each call and delegates to the static provide.
 * create builds the factory with the same arguments as the constructor.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class FirebaseAnalyticsFactory implements g.a.a {
  private final g.a.a<Application> applicationProvider;

  private final AppModule module;

  public FirebaseAnalyticsFactory(AppModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    return provide(module, applicationProvider.get());
  }

  public static FirebaseAnalyticsFactory create(AppModule module,
      g.a.a<Application> applicationProvider) {
    return new FirebaseAnalyticsFactory(module, applicationProvider);
  }

  public static FirebaseAnalytics provide(AppModule instance, Application application) {
    FirebaseAnalytics analytics = instance.analytics(application);
    // The result is passed to f.a.b.c before being returned.
    f.a.b.c(analytics);
    return analytics;
  }
}
