/*
 * Supplies a PresetLevelDatabase that DataModule assembles from four inputs: an
 * OfflinePersistence, a PresetLevelStore, a PresetLevelDao and a PresetLevelSource. The instance
 * keeps the module and one source per input. get() takes a value from each source and routes all
 * four through the static provide, which passes the database to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.storage.local.OfflinePersistence;
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDao;
import com.dg.eqs.domain.level.preset.PresetLevelDatabase;
import com.dg.eqs.domain.level.preset.PresetLevelSource;
import com.dg.eqs.domain.level.preset.PresetLevelStore;

public final class PresetLevelDatabaseFactory implements g.a.a {
  private final DataModule module;

  private final g.a.a<OfflinePersistence> applicationProvider;

  private final g.a.a<PresetLevelStore> firstProvider;

  private final g.a.a<PresetLevelDao> secondProvider;

  private final g.a.a<PresetLevelSource> thirdProvider;

  public PresetLevelDatabaseFactory(DataModule module,
      g.a.a<OfflinePersistence> applicationProvider,
      g.a.a<PresetLevelStore> firstProvider, g.a.a<PresetLevelDao> secondProvider,
      g.a.a<PresetLevelSource> thirdProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static PresetLevelDatabaseFactory create(DataModule module,
      g.a.a<OfflinePersistence> applicationProvider,
      g.a.a<PresetLevelStore> firstProvider, g.a.a<PresetLevelDao> secondProvider,
      g.a.a<PresetLevelSource> thirdProvider) {
    return new PresetLevelDatabaseFactory(module, applicationProvider, firstProvider, secondProvider, thirdProvider);
  }

  /**
   * The parameters local, dataStore, sharedPreferences and remote line up with those four types in
   * that order, so callers must match by type rather than by name.
   */
  public static PresetLevelDatabase provide(DataModule instance,
      OfflinePersistence local, PresetLevelStore dataStore, PresetLevelDao sharedPreferences,
      PresetLevelSource remote) {
    PresetLevelDatabase database = instance.presetLevelDatabase(local, dataStore, sharedPreferences, remote);
    f.a.b.c(database);
    return database;
  }

  @Override
  public PresetLevelDatabase get() {
    // Arguments are evaluated left to right, so on each call applicationProvider is queried first,
    // then firstProvider, secondProvider and thirdProvider.
    return provide(module, applicationProvider.get(), firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}
