/*
 * Supplies Settings from DataModule.provideSettings, which takes no inputs; the module is the only
 * state this class keeps.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.progress.data.Settings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsFactory implements Provider<Settings> {
  private final DataModule module;

  public SettingsFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public Settings get() {
    return provideSettings(module);
  }

  public static SettingsFactory create(DataModule module) {
    return new SettingsFactory(module);
  }

  /**
   * Runs on every get(), so this class holds no Settings object between calls.
   */
  public static Settings provideSettings(DataModule instance) {
    Settings settings = instance.provideSettings();
    // Rejects a null result from the module.
    Preconditions.c(settings);
    return settings;
  }
}
