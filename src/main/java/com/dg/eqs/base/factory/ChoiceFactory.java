/*
 * Supplies a Choice built by AchievementModule.provideChoice from an AchievementStorage that is
 * pulled from the injected provider on every get(). AchievementFactory in this package consumes a
 * Choice as its second argument.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.AchievementStorage;
import com.dg.eqs.domain.achievement.reward.model.Choice;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChoiceFactory implements Provider<Choice> {
  private final AchievementModule module;

  private final Provider<AchievementStorage> firstProvider;

  public ChoiceFactory(AchievementModule module, Provider<AchievementStorage> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public Choice get() {
    return provideChoice(module, firstProvider.get());
  }

  public static ChoiceFactory create(AchievementModule module,
      Provider<AchievementStorage> firstProvider) {
    return new ChoiceFactory(module, firstProvider);
  }

  /**
   * Usable without a Provider when the storage is already resolved; the module call runs on every
   * invocation.
   */
  public static Choice provideChoice(AchievementModule instance,
      AchievementStorage firstTrophyStorage) {
    Choice choice = instance.provideChoice(firstTrophyStorage);
    // Rejects a null result from the module.
    Preconditions.c(choice);
    return choice;
  }
}
