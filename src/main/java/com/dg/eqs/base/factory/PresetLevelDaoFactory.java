/*
 * Last step of a three-factory chain in this package. PresetLevelDatabaseFactory2 turns the
 * Application into a PresetLevelDatabaseBuilder, and PresetLevelDatabaseDaoFactory turns that into
 * a PresetLevelRoomDatabase. This class then asks DataModule.providePresetLevelDao for a
 * PresetLevelDao built from that database.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDao;
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelRoomDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresetLevelDaoFactory implements Provider<PresetLevelDao> {
  private final DataModule module;

  /**
   * Resolved on every get(). If it is backed by the uncached factories of this package, each DAO
   * request rebuilds the whole chain from the Application onward.
   */
  private final Provider<PresetLevelRoomDatabase> databaseProvider;

  public PresetLevelDaoFactory(DataModule module,
      Provider<PresetLevelRoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PresetLevelDao get() {
    return providePresetLevelDao(module, databaseProvider.get());
  }

  public static PresetLevelDaoFactory create(DataModule module,
      Provider<PresetLevelRoomDatabase> databaseProvider) {
    return new PresetLevelDaoFactory(module, databaseProvider);
  }

  public static PresetLevelDao providePresetLevelDao(DataModule instance,
      PresetLevelRoomDatabase database) {
    PresetLevelDao dao = instance.providePresetLevelDao(database);
    // Rejects a null result from the module.
    Preconditions.c(dao);
    return dao;
  }
}
