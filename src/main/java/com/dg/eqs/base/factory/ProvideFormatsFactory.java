/*
 * Supplies the Formats that AppModule builds from a Logger. As a javax.inject Provider, get()
 * pulls a Logger from the injected provider on every call and passes it to provideFormats, which
 * also serves callers that already hold a Logger.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.logging.Logger;
import com.dg.eqs.base.storage.Formats;
import javax.inject.Provider;

public final class ProvideFormatsFactory implements Provider {
    private final AppModule module;
    private final Provider<Logger> provider;

    public ProvideFormatsFactory(AppModule module, Provider<Logger> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideFormatsFactory create(AppModule module, Provider<Logger> provider) {
        return new ProvideFormatsFactory(module, provider);
    }

    public static Formats provideFormats(AppModule module, Logger logger) {
        Formats formats = module.provideFormats(logger);
        f.a.b.c(formats);
        return formats;
    }

    @Override
    public Formats get() {
        return provideFormats(module, provider.get());
    }
}
