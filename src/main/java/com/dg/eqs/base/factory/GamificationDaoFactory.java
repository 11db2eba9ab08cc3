/*
 * Supplies a GamificationDao by passing the Application to AppModule.gamificationDao. An instance
 * keeps the module and an Application source; get reads that source on each call and hands the
 * value to the static provide.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

import com.dg.eqs.base.gamification.GamificationDao;

public final class GamificationDaoFactory implements g.a.a {
  private final g.a.a<Application> applicationProvider;

  private final AppModule module;

  public GamificationDaoFactory(AppModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GamificationDao get() {
    return provide(module, applicationProvider.get());
  }

  public static GamificationDaoFactory create(AppModule module,
      g.a.a<Application> applicationProvider) {
    return new GamificationDaoFactory(module, applicationProvider);
  }

  public static GamificationDao provide(AppModule instance, Application application) {
    GamificationDao gamificationDao = instance.gamificationDao(application);
    // The DAO goes through f.a.b.c before being returned.
    f.a.b.c(gamificationDao);
    return gamificationDao;
  }
}
