/*
 * Supplies the GamesClient that AppModule.gamesClient builds from the Application. get reads the
 * Application source on every call and defers to the static provide, which passes the client to
 * f.a.b.c and then returns it.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

import com.dg.eqs.base.gamification.GamesClient;

public final class GamificationFactory implements g.a.a {
  private final g.a.a<Application> applicationProvider;

  private final AppModule module;

  public GamificationFactory(AppModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GamesClient get() {
    return provide(module, applicationProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static GamificationFactory create(AppModule module,
      g.a.a<Application> applicationProvider) {
    return new GamificationFactory(module, applicationProvider);
  }

  public static GamesClient provide(AppModule instance, Application application) {
    GamesClient gamesClient = instance.gamesClient(application);
    f.a.b.c(gamesClient);
    return gamesClient;
  }
}
