/*
 * Supplies the app Listener that AppModule builds from a Storage. get() first pulls the Storage
 * from the injected javax.inject Provider, then delegates to provideListener; the resulting
 * Listener is of the type that EqsInjector.bindListener assigns onto Eqs.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.listener.Listener;
import com.dg.eqs.base.storage.Storage;
import javax.inject.Provider;

public final class ProvideListenerFactory implements Provider {
    private final AppModule module;
    private final Provider<Storage> provider;

    public ProvideListenerFactory(AppModule module, Provider<Storage> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideListenerFactory create(AppModule module, Provider<Storage> provider) {
        return new ProvideListenerFactory(module, provider);
    }

    public static Listener provideListener(AppModule module, Storage dep) {
        Listener listener = module.provideListener(dep);
        f.a.b.c(listener);
        return listener;
    }

    @Override
    public Listener get() {
        return provideListener(module, provider.get());
    }
}
