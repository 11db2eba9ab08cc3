/*
 * Supplies a World that AchievementModule.provideWorld builds from Android Resources. It draws on
 * the same module type as AchievementFactory and ChoiceFactory.
 */
package com.dg.eqs.base.factory;

import android.content.res.Resources;
import com.dg.eqs.domain.achievement.reward.model.World;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorldFactory implements Provider<World> {
  private final AchievementModule module;

  /**
   * Resources provider, queried once per get().
   */
  private final Provider<Resources> firstProvider;

  public WorldFactory(AchievementModule module, Provider<Resources> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public World get() {
    return provideWorld(module, firstProvider.get());
  }

  public static WorldFactory create(AchievementModule module,
      Provider<Resources> firstProvider) {
    return new WorldFactory(module, firstProvider);
  }

  /**
   * Called by get() each time with freshly resolved Resources; this class caches no World.
   */
  public static World provideWorld(AchievementModule instance,
      Resources firstResources) {
    World world = instance.provideWorld(firstResources);
    // Rejects a null result from the module.
    Preconditions.c(world);
    return world;
  }
}
