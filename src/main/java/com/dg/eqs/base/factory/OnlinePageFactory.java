/*
 * Creates an OnlinePageViewModelFactory through OnlineModule.viewModel from the
 * GoogleGamesService, the type GamificationServiceFactory returns, and passes it to f.a.b.c before
 * returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.gamification.GoogleGamesService;
import com.dg.eqs.page.online.OnlinePageViewModelFactory;

public final class OnlinePageFactory implements g.a.a {
  public static OnlinePageViewModelFactory provide(
      OnlineModule instance, GoogleGamesService gamesService) {
    OnlinePageViewModelFactory viewModelFactory = instance.viewModel(gamesService);
    f.a.b.c(viewModelFactory);
    return viewModelFactory;
  }
}
