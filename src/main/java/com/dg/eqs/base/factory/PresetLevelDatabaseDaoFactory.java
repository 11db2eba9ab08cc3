/*
 * Middle step of the preset-level chain. It takes the PresetLevelDatabaseBuilder yielded by
 * PresetLevelDatabaseFactory2 and has DataModule.providePresetLevelRoomDatabase produce the
 * PresetLevelRoomDatabase that PresetLevelDaoFactory then reads.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDatabaseBuilder;
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelRoomDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresetLevelDatabaseDaoFactory implements Provider<PresetLevelRoomDatabase> {
  private final DataModule module;

  /**
   * Despite the field name, this yields a PresetLevelDatabaseBuilder, not a database; it is
   * queried once per get().
   */
  private final Provider<PresetLevelDatabaseBuilder> databaseProvider;

  public PresetLevelDatabaseDaoFactory(DataModule module,
      Provider<PresetLevelDatabaseBuilder> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PresetLevelRoomDatabase get() {
    return providePresetLevelRoomDatabase(module, databaseProvider.get());
  }

  public static PresetLevelDatabaseDaoFactory create(DataModule module,
      Provider<PresetLevelDatabaseBuilder> databaseProvider) {
    return new PresetLevelDatabaseDaoFactory(module, databaseProvider);
  }

  /**
   * The database parameter is that builder. A direct call skips the provider but not the check.
   */
  public static PresetLevelRoomDatabase providePresetLevelRoomDatabase(DataModule instance,
      PresetLevelDatabaseBuilder database) {
    PresetLevelRoomDatabase roomDatabase = instance.providePresetLevelRoomDatabase(database);
    // Rejects a null result from the module.
    Preconditions.c(roomDatabase);
    return roomDatabase;
  }
}
