/*
 * Supplies the Database that AppModule builds from an Application. The Application comes from an
 * injected javax.inject Provider, so get() resolves it first and then asks the module, on every
 * call.
 */
package com.dg.eqs.base.factory;

import android.app.Application;
import com.dg.eqs.base.storage.Database;
import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Provider {
    private final AppModule module;
    /**
     * Source of the Application handed to the module; it is read only inside get(), never at
     * construction.
     */
    private final Provider<Application> provider;

    public ProvideDatabaseFactory(AppModule module, Provider<Application> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideDatabaseFactory create(AppModule module, Provider<Application> provider) {
        return new ProvideDatabaseFactory(module, provider);
    }

    public static Database provideDatabase(AppModule module, Application application) {
        Database database = module.provideDatabase(application);
        f.a.b.c(database);
        return database;
    }

    @Override
    public Database get() {
        return provideDatabase(module, provider.get());
    }
}
