/*
 * Supplies a PageCache that AppModule builds from the Android Application. The instance keeps the
 * module and a source of Application values. get() takes one per call and forwards it to the
 * static provide, which hands the cache to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

public final class PageCacheFactory implements g.a.a {
  private final AppModule module;

  private final g.a.a<Application> applicationProvider;

  public PageCacheFactory(AppModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  public static PageCacheFactory create(AppModule module, g.a.a<Application> applicationProvider) {
    return new PageCacheFactory(module, applicationProvider);
  }

  public static com.dg.eqs.base.storage.local.cache.PageCache provide(AppModule instance, Application application) {
    com.dg.eqs.base.storage.local.cache.PageCache cache = instance.pageCache(application);
    f.a.b.c(cache);
    return cache;
  }

  @Override
  public com.dg.eqs.base.storage.local.cache.PageCache get() {
    return provide(module, applicationProvider.get());
  }
}
