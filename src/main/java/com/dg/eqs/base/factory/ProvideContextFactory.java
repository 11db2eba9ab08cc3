/*
 * Supplies AppModule's AppContext through the static provideContext or through get() as a
 * javax.inject Provider; create and the constructor only store the module, so the module is not
 * consulted until provideContext runs.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.context.AppContext;
import javax.inject.Provider;

public final class ProvideContextFactory implements Provider {
    private final AppModule module;

    public ProvideContextFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideContextFactory create(AppModule module) {
        return new ProvideContextFactory(module);
    }

    public static AppContext provideContext(AppModule module) {
        AppContext appContext = module.provideContext();
        f.a.b.c(appContext);
        return appContext;
    }

    @Override
    public AppContext get() {
        return provideContext(module);
    }
}
