/*
 * Supplies the Application from an AppModule, either directly through the static
 * provideApplication or through get() as a javax.inject Provider; each get() call asks the module
 * again, so no instance is cached here.
 */
package com.dg.eqs.base.factory;

import android.app.Application;
import javax.inject.Provider;

public final class ProvideApplicationFactory implements Provider {
    private final AppModule module;

    public ProvideApplicationFactory(AppModule module) {
        this.module = module;
    }

    public static ProvideApplicationFactory create(AppModule module) {
        return new ProvideApplicationFactory(module);
    }

    public static Application provideApplication(AppModule module) {
        Application application = module.provideApplication();
        f.a.b.c(application);
        return application;
    }

    @Override
    public Application get() {
        return provideApplication(module);
    }
}
