/*
 * Supplies a Chapter by fetching a ChapterStorage from its provider and passing it to
 * GameComponent.provideChapter. ProfileFactory in this package takes a Chapter as its second
 * input, so this provider can feed that one.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.selection.group.feature.ChapterStorage;
import com.dg.eqs.domain.gameplay.logic.selection.group.feature.profile.Chapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChapterFactory implements Provider<Chapter> {
  private final GameComponent module;

  private final Provider<ChapterStorage> firstProvider;

  public ChapterFactory(GameComponent module, Provider<ChapterStorage> firstProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
  }

  @Override
  public Chapter get() {
    return provideChapter(module, firstProvider.get());
  }

  public static ChapterFactory create(GameComponent module, Provider<ChapterStorage> firstProvider) {
    return new ChapterFactory(module, firstProvider);
  }

  /**
   * Static form of get() for callers that already hold a ChapterStorage; no result is cached.
   */
  public static Chapter provideChapter(GameComponent instance,
      ChapterStorage firstFeatureSet) {
    Chapter chapter = instance.provideChapter(firstFeatureSet);
    // Rejects a null result from the module.
    Preconditions.c(chapter);
    return chapter;
  }
}
