/*
 * Supplies a RemoteDataSource that ApiModule builds from a com.google.firebase.database.g_2 value
 * and a FirebaseTracker. The instance keeps the module and one source per input. get() takes one
 * value from each source and routes them through the static provide, which passes the result to
 * f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.exercise.settings.FirebaseTracker;

public final class RemoteDataSourceFactory implements g.a.a {
  private final ApiModule module;

  private final g.a.a<com.google.firebase.database.g_2> databaseProvider;

  /**
   * Its values are the type that SyncRepositoryFactory.provide returns.
   */
  private final g.a.a<FirebaseTracker> clientProvider;

  public RemoteDataSourceFactory(ApiModule module,
      g.a.a<com.google.firebase.database.g_2> databaseProvider, g.a.a<FirebaseTracker> clientProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.clientProvider = clientProvider;
  }

  public static RemoteDataSourceFactory create(ApiModule module,
      g.a.a<com.google.firebase.database.g_2> databaseProvider, g.a.a<FirebaseTracker> clientProvider) {
    return new RemoteDataSourceFactory(module, databaseProvider, clientProvider);
  }

  public static com.dg.eqs.domain.exercise.settings.RemoteDataSource provide(ApiModule instance,
      com.google.firebase.database.g_2 database, FirebaseTracker client) {
    com.dg.eqs.domain.exercise.settings.RemoteDataSource source = instance.remoteDataSource(database, client);
    f.a.b.c(source);
    return source;
  }

  @Override
  public com.dg.eqs.domain.exercise.settings.RemoteDataSource get() {
    // databaseProvider is asked before clientProvider, following Java's left-to-right argument
    // evaluation.
    return provide(module, databaseProvider.get(), clientProvider.get());
  }
}
