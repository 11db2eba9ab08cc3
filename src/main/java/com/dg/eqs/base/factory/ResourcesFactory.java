/*
 * Supplies the Android Resources that AppModule.resources derives from the Application. get reads
 * the Application from its source on each call and delegates to the static provide, which passes
 * the result to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import android.app.Application;
import android.content.res.Resources;

public final class ResourcesFactory implements g.a.a {
  private final g.a.a<Application> applicationProvider;

  private final AppModule module;

  public ResourcesFactory(AppModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return provide(module, applicationProvider.get());
  }

  public static ResourcesFactory create(AppModule module,
      g.a.a<Application> applicationProvider) {
    return new ResourcesFactory(module, applicationProvider);
  }

  public static Resources provide(AppModule instance, Application application) {
    Resources resources = instance.resources(application);
    f.a.b.c(resources);
    return resources;
  }
}
