/*
 * Assembles a Profile from a Trophy and a Chapter through GameComponent.provideProfile. Both
 * inputs can come from sibling factories in this package, TrophyFactory and ChapterFactory, which
 * also rely on GameComponent. get() resolves the Trophy before the Chapter.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.selection.group.feature.profile.Chapter;
import com.dg.eqs.domain.gameplay.logic.selection.group.feature.profile.Profile;
import com.dg.eqs.domain.gameplay.logic.selection.group.feature.profile.Trophy;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileFactory implements Provider<Profile> {
  private final GameComponent module;

  /**
   * Feeds the first argument. Each get() calls it again, so no single Trophy is bound to the
   * Profiles this class returns.
   */
  private final Provider<Trophy> firstProvider;

  private final Provider<Chapter> secondProvider;

  public ProfileFactory(GameComponent module, Provider<Trophy> firstProvider,
      Provider<Chapter> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Profile get() {
    return provideProfile(module, firstProvider.get(), secondProvider.get());
  }

  public static ProfileFactory create(GameComponent module, Provider<Trophy> firstProvider,
      Provider<Chapter> secondProvider) {
    return new ProfileFactory(module, firstProvider, secondProvider);
  }

  /**
   * Direct entry for callers that have both parts resolved.
   */
  public static Profile provideProfile(GameComponent instance,
      Trophy firstTrophy, Chapter secondChapterSet) {
    Profile profile = instance.provideProfile(firstTrophy, secondChapterSet);
    // Rejects a null result from the module.
    Preconditions.c(profile);
    return profile;
  }
}
