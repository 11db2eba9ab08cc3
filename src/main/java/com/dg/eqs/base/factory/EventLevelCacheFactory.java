/*
 * Supplies an EventLevelDatabaseProvider built by DataModule from the Application. get reads the
 * Application from its source on each call and hands it to the static provide. create is a static
 * shorthand for the constructor and takes its arguments in the same order.
 */
package com.dg.eqs.base.factory;

import android.app.Application;

import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDatabaseProvider;

public final class EventLevelCacheFactory implements g.a.a {
  private final g.a.a<Application> applicationProvider;

  private final DataModule module;

  public EventLevelCacheFactory(DataModule module, g.a.a<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventLevelDatabaseProvider get() {
    return provide(module, applicationProvider.get());
  }

  public static EventLevelCacheFactory create(DataModule module,
      g.a.a<Application> applicationProvider) {
    return new EventLevelCacheFactory(module, applicationProvider);
  }

  public static EventLevelDatabaseProvider provide(DataModule instance, Application application) {
    EventLevelDatabaseProvider databaseProvider = instance.eventLevelDatabaseProvider(application);
    // The provider is passed to f.a.b.c before being returned.
    f.a.b.c(databaseProvider);
    return databaseProvider;
  }
}
