/*
 * Wraps Android Resources into the app's ResourceStore via AppModule. The static provideResources
 * serves callers that already hold Resources; get(), used as a javax.inject Provider, first pulls
 * Resources from the injected provider, so nothing is read until get() runs and each call reads
 * again.
 */
package com.dg.eqs.base.factory;

import android.content.res.Resources;
import com.dg.eqs.base.storage.ResourceStore;
import javax.inject.Provider;

public final class ProvideResourcesFactory implements Provider {
    private final AppModule module;
    private final Provider<Resources> provider;

    public ProvideResourcesFactory(AppModule module, Provider<Resources> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideResourcesFactory create(AppModule module, Provider<Resources> provider) {
        return new ProvideResourcesFactory(module, provider);
    }

    public static ResourceStore provideResources(AppModule module, Resources resources) {
        ResourceStore resourceStore = module.provideResources(resources);
        f.a.b.c(resourceStore);
        return resourceStore;
    }

    @Override
    public ResourceStore get() {
        return provideResources(module, provider.get());
    }
}
