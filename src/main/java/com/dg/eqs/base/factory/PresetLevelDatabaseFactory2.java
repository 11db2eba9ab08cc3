/*
 * First step of the preset-level chain. It hands the Application from its provider to
 * DataModule.providePresetLevelDatabaseBuilder and returns the resulting
 * PresetLevelDatabaseBuilder, which PresetLevelDatabaseDaoFactory consumes.
 */
package com.dg.eqs.base.factory;

import android.app.Application;
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDatabaseBuilder;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresetLevelDatabaseFactory2 implements Provider<PresetLevelDatabaseBuilder> {
  private final DataModule module;

  /**
   * Supplies the Android Application that the module builds from; it is read anew on every get().
   */
  private final Provider<Application> applicationProvider;

  public PresetLevelDatabaseFactory2(DataModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PresetLevelDatabaseBuilder get() {
    return providePresetLevelDatabaseDao(module, applicationProvider.get());
  }

  public static PresetLevelDatabaseFactory2 create(DataModule module,
      Provider<Application> applicationProvider) {
    return new PresetLevelDatabaseFactory2(module, applicationProvider);
  }

  /**
   * Returns the builder, not a DAO, despite its name. Callers with an Application at hand can use
   * it without a factory.
   */
  public static PresetLevelDatabaseBuilder providePresetLevelDatabaseDao(DataModule instance,
      Application application) {
    PresetLevelDatabaseBuilder builder = instance.providePresetLevelDatabaseBuilder(application);
    // Rejects a null result from the module.
    Preconditions.c(builder);
    return builder;
  }
}
