/*
 * Supplies a Trophy by passing a TrophyStorage from its provider to GameComponent.provideTrophy.
 * ProfileFactory in this package takes a Trophy as its first input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.selection.group.feature.TrophyStorage;
import com.dg.eqs.domain.gameplay.logic.selection.group.feature.profile.Trophy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrophyFactory implements Provider<Trophy> {
  private final GameComponent module;

  private final Provider<TrophyStorage> firstProvider;

  public TrophyFactory(GameComponent module, Provider<TrophyStorage> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public Trophy get() {
    return provideTrophy(module, firstProvider.get());
  }

  public static TrophyFactory create(GameComponent module, Provider<TrophyStorage> firstProvider) {
    return new TrophyFactory(module, firstProvider);
  }

  /**
   * Static twin of get() for callers that already hold a TrophyStorage; the module runs on each
   * call.
   */
  public static Trophy provideTrophy(GameComponent instance,
      TrophyStorage firstTrophyStorage) {
    Trophy trophy = instance.provideTrophy(firstTrophyStorage);
    // Rejects a null result from the module.
    Preconditions.c(trophy);
    return trophy;
  }
}
