/*
 * Supplies a LevelItemBuilder by asking LevelModule.provideLevelItemBuilder, which takes no
 * arguments, so the module is the factory's only state.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.page.level.LevelItemBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelFactory implements Provider<LevelItemBuilder> {
  private final LevelModule module;

  public LevelFactory(LevelModule module) {
    this.module = module;
  }

  @Override
  public LevelItemBuilder get() {
    return provideLevel(module);
  }

  public static LevelFactory create(LevelModule module) {
    return new LevelFactory(module);
  }

  /**
   * Called by get() each time with the stored module; no builder is kept between calls.
   */
  public static LevelItemBuilder provideLevel(LevelModule instance) {
    LevelItemBuilder builder = instance.provideLevelItemBuilder();
    // Rejects a null result from the module.
    Preconditions.c(builder);
    return builder;
  }
}
