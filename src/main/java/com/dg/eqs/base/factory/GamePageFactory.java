/*
 * Supplies a GamePage by pulling an AnalyticsLogger from its provider and passing it to
 * GamePageModule.provideGamePage.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.analytics.AnalyticsLogger;
import com.dg.eqs.page.game.GamePage;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GamePageFactory implements Provider<GamePage> {
  private final GamePageModule module;

  /**
   * Called once per get().
   */
  private final Provider<AnalyticsLogger> firstProvider;

  public GamePageFactory(GamePageModule module, Provider<AnalyticsLogger> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public GamePage get() {
    return provideGamePage(module, firstProvider.get());
  }

  public static GamePageFactory create(GamePageModule module,
      Provider<AnalyticsLogger> firstProvider) {
    return new GamePageFactory(module, firstProvider);
  }

  /**
   * The parameter is the AnalyticsLogger resolved in get(). It reaches the module unchecked, so a
   * null from that provider is passed straight on.
   */
  public static GamePage provideGamePage(GamePageModule instance, AnalyticsLogger firebaseAnalytics) {
    GamePage gamePage = instance.provideGamePage(firebaseAnalytics);
    // Rejects a null result from the module.
    Preconditions.c(gamePage);
    return gamePage;
  }
}
