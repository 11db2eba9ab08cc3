/*
 * Supplies a Config by asking ConfigModule.provideConfig, which takes no inputs, so the module
 * itself is the only state held.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.config.Config;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory2 implements Provider<Config> {
  private final ConfigModule module;

  public ConfigFactory2(ConfigModule module) {
    this.module = module;
  }

  @Override
  public Config get() {
    return provideConfig(module);
  }

  public static ConfigFactory2 create(ConfigModule module) {
    return new ConfigFactory2(module);
  }

  /**
   * Runs on every get(). No instance is kept, so repeated calls re-enter the module.
   */
  public static Config provideConfig(ConfigModule instance) {
    Config config = instance.provideConfig();
    // Rejects a null result from the module.
    Preconditions.c(config);
    return config;
  }
}
