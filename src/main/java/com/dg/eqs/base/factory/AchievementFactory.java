/*
 * Supplies Achievement objects through the javax.inject Provider contract by resolving four
 * dependencies and handing them to AchievementModule.provideAchievement. get() pulls UserData,
 * Choice, CacheDataSource and TaskData from their providers in that order, because Java evaluates
 * arguments left to right. It then defers to the static provideAchievement, which callers holding
 * already-resolved values can use directly. Nothing is cached, so every get() call re-runs the
 * four providers and the module method.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.reward.model.Achievement;
import com.dg.eqs.domain.achievement.reward.model.Choice;
import com.dg.eqs.domain.achievement.reward.model.TaskData;
import com.dg.eqs.domain.achievement.reward.model.UserData;
import com.dg.eqs.core.mapping.CacheDataSource;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AchievementFactory implements Provider<Achievement> {
  /**
   * Module whose provideAchievement builds the result. It is stored without a null check, so a
   * null module surfaces as a NullPointerException on the first get().
   */
  private final AchievementModule module;

  private final Provider<UserData> firstProvider;

  /**
   * The Choice can come from ChoiceFactory in this package, which builds it from an
   * AchievementStorage.
   */
  private final Provider<Choice> secondProvider;

  private final Provider<CacheDataSource> thirdProvider;

  private final Provider<TaskData> fourthProvider;

  public AchievementFactory(AchievementModule module, Provider<UserData> firstProvider,
      Provider<Choice> secondProvider, Provider<CacheDataSource> thirdProvider,
      Provider<TaskData> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public Achievement get() {
    return provideAchievement(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static AchievementFactory create(AchievementModule module,
      Provider<UserData> firstProvider, Provider<Choice> secondProvider,
      Provider<CacheDataSource> thirdProvider, Provider<TaskData> fourthProvider) {
    return new AchievementFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  public static Achievement provideAchievement(AchievementModule instance,
      UserData firstUserData, Choice secondChoice, CacheDataSource thirdDataSource, TaskData fourthTaskData) {
    Achievement achievement = instance.provideAchievement(firstUserData, secondChoice, thirdDataSource, fourthTaskData);
    // Rejects a null result from the module.
    Preconditions.c(achievement);
    return achievement;
  }
}
