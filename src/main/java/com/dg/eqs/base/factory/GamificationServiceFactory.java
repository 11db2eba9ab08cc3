/*
 * Assembles the GoogleGamesService from a GamesClient, a GamificationDao and a GamificationLevel
 * through AppModule.gamificationService. An instance holds one g.a.a source per dependency. get
 * reads all three sources on each call and passes the values to the static provide, which can also
 * be called directly with ready values. Its inputs are the types that GamificationFactory,
 * GamificationDaoFactory and GamificationLevelFactory return.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.gamification.GamesClient;
import com.dg.eqs.base.gamification.GamificationDao;
import com.dg.eqs.base.gamification.GamificationLevel;
import com.dg.eqs.base.gamification.GoogleGamesService;

public final class GamificationServiceFactory implements g.a.a {
  /**
   * Yields the GamesClient, the first argument of gamificationService.
   */
  private final g.a.a<GamesClient> gamificationProvider;

  /**
   * Yields the GamificationDao, the second argument.
   */
  private final g.a.a<GamificationDao> dataProvider;

  /**
   * Yields the GamificationLevel, the third argument.
   */
  private final g.a.a<GamificationLevel> serviceProvider;

  private final AppModule module;

  public GamificationServiceFactory(
      AppModule module,
      g.a.a<GamesClient> gamificationProvider,
      g.a.a<GamificationDao> dataProvider,
      g.a.a<GamificationLevel> serviceProvider) {
    this.module = module;
    this.gamificationProvider = gamificationProvider;
    this.dataProvider = dataProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GoogleGamesService get() {
    return provide(module, gamificationProvider.get(), dataProvider.get(), serviceProvider.get());
  }

  public static GamificationServiceFactory create(
      AppModule module,
      g.a.a<GamesClient> gamificationProvider,
      g.a.a<GamificationDao> dataProvider,
      g.a.a<GamificationLevel> serviceProvider) {
    return new GamificationServiceFactory(module, gamificationProvider, dataProvider, serviceProvider);
  }

  public static GoogleGamesService provide(
      AppModule instance,
      GamesClient gamesClient,
      GamificationDao gamificationDao,
      GamificationLevel gamificationLevel) {
    GoogleGamesService gamesService = instance.gamificationService(gamesClient, gamificationDao, gamificationLevel);
    f.a.b.c(gamesService);
    return gamesService;
  }
}
