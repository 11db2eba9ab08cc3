/*
 * Supplies a g_2 instance obtained from ApiModule.provideDatabase, which takes no arguments; the
 * factory holds only the module.
 */
package com.dg.eqs.base.factory;

import com.google.firebase.database.g_2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseDatabaseFactory implements Provider<g_2> {
  private final ApiModule module;

  public FirebaseDatabaseFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public g_2 get() {
    return provideFirebaseDatabase(module);
  }

  public static FirebaseDatabaseFactory create(ApiModule module) {
    return new FirebaseDatabaseFactory(module);
  }

  /**
   * Reached from get() on every call, so the module method runs each time and this class keeps no
   * instance between calls.
   */
  public static g_2 provideFirebaseDatabase(ApiModule instance) {
    g_2 database = instance.provideDatabase();
    // Rejects a null result from the module.
    Preconditions.c(database);
    return database;
  }
}
