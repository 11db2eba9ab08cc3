/*
 * Supplies OfflinePersistence by passing an OfflineDatabase to AppModule.offlinePersistence. get
 * reads the database from the stored source on each call and defers to the static provide, which
 * returns the module's result after passing it to f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.persistence.offline.OfflinePersistence;
import com.dg.eqs.base.persistence.offline.database.OfflineDatabase;

public final class ConfigFactory implements g.a.a {
  /**
   * Yields the OfflineDatabase that provide hands to the module.
   */
  private final g.a.a<OfflineDatabase> configProvider;

  private final AppModule module;

  public ConfigFactory(AppModule module, g.a.a<OfflineDatabase> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public OfflinePersistence get() {
    return provide(module, configProvider.get());
  }

  public static ConfigFactory create(AppModule module, g.a.a<OfflineDatabase> configProvider) {
    return new ConfigFactory(module, configProvider);
  }

  public static OfflinePersistence provide(AppModule instance, OfflineDatabase offlineDatabase) {
    OfflinePersistence offlinePersistence = instance.offlinePersistence(offlineDatabase);
    f.a.b.c(offlinePersistence);
    return offlinePersistence;
  }
}
