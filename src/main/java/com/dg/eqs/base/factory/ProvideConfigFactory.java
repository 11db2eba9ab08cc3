/*
 * Gets the progress Config from a SettingsModule and returns it after f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.progress.Config;

public final class ProvideConfigFactory {
    public static Config provideConfig(SettingsModule instance) {
        Config config = instance.provideConfig();
        f.a.b.c(config);
        return config;
    }
}
