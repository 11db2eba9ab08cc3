/*
 * Exposes RepositoryModule's Color both as a static call and as a javax.inject Provider; get()
 * forwards to provideColor on every call, so repeated calls return whatever the module returns,
 * with no caching in this class.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.repository.Color;
import javax.inject.Provider;

public final class ProvideColorFactory implements Provider {
    private final RepositoryModule module;

    public ProvideColorFactory(RepositoryModule module) {
        this.module = module;
    }

    public static ProvideColorFactory create(RepositoryModule module) {
        return new ProvideColorFactory(module);
    }

    public static Color provideColor(RepositoryModule module) {
        Color color = module.provideColor();
        f.a.b.c(color);
        return color;
    }

    @Override
    public Color get() {
        return provideColor(module);
    }
}
