/*
 * Exposes RepositoryModule's Settings as a static call and as a javax.inject Provider. get() calls
 * provideSettings with the stored module each time, so whether one Settings instance is reused
 * depends on the module, not on this class.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.repository.Settings;
import javax.inject.Provider;

public final class ProvideSettingsFactory implements Provider {
    private final RepositoryModule module;

    public ProvideSettingsFactory(RepositoryModule module) {
        this.module = module;
    }

    public static ProvideSettingsFactory create(RepositoryModule module) {
        return new ProvideSettingsFactory(module);
    }

    public static Settings provideSettings(RepositoryModule module) {
        Settings settings = module.provideSettings();
        f.a.b.c(settings);
        return settings;
    }

    @Override
    public Settings get() {
        return provideSettings(module);
    }
}
