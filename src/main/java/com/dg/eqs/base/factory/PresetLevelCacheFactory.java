/*
 * Supplies a GeneratedLevelDatabaseProvider that DataModule creates from the Android Application.
 * The instance keeps the module and a source of Application values. get() takes one per call and
 * forwards it to the static provide, which passes the result to f.a.b.c and returns it.
 * GeneratedLevelDatabaseFactory2 takes this same type as its input.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

public final class PresetLevelCacheFactory implements g.a.a {
  private final DataModule module;

  private final g.a.a<Application> applicationProvider;

  public PresetLevelCacheFactory(DataModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static PresetLevelCacheFactory create(DataModule module,
      g.a.a<Application> applicationProvider) {
    return new PresetLevelCacheFactory(module, applicationProvider);
  }

  public static com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider provide(DataModule instance,
      Application application) {
    com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider provider = instance.generatedLevelDatabaseProvider(application);
    f.a.b.c(provider);
    return provider;
  }

  @Override
  public com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseProvider get(
      ) {
    return provide(module, applicationProvider.get());
  }
}
