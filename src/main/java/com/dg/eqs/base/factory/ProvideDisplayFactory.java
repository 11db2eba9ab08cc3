/*
 * Exposes RepositoryModule's Display through a static method and a javax.inject Provider; get()
 * just delegates to provideDisplay with the stored module, so both paths return the same kind of
 * object.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.repository.Display;
import javax.inject.Provider;

public final class ProvideDisplayFactory implements Provider {
    private final RepositoryModule module;

    public ProvideDisplayFactory(RepositoryModule module) {
        this.module = module;
    }

    public static ProvideDisplayFactory create(RepositoryModule module) {
        return new ProvideDisplayFactory(module);
    }

    public static Display provideDisplay(RepositoryModule module) {
        Display display = module.provideDisplay();
        f.a.b.c(display);
        return display;
    }

    @Override
    public Display get() {
        return provideDisplay(module);
    }
}
