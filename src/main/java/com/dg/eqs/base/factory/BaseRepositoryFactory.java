/*
 * Builds a Repository by handing a local, a remote and a memory store to AppModule.repository. An
 * instance keeps the module and one g.a.a source per store. get pulls a value from each source and
 * passes them to the static provide, which callers that already hold the stores can use directly.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.storage.LocalStore;
import com.dg.eqs.base.storage.MemoryStore;
import com.dg.eqs.base.storage.RemoteStore;
import com.dg.eqs.base.storage.Repository;

public final class BaseRepositoryFactory implements g.a.a {
  private final g.a.a<LocalStore> localStoreProvider;

  private final g.a.a<RemoteStore> remoteStoreProvider;

  private final g.a.a<MemoryStore> memoryStoreProvider;

  private final AppModule module;

  public BaseRepositoryFactory(
      AppModule module, g.a.a<LocalStore> localStoreProvider, g.a.a<RemoteStore> remoteStoreProvider, g.a.a<MemoryStore> memoryStoreProvider) {
    this.module = module;
    this.localStoreProvider = localStoreProvider;
    this.remoteStoreProvider = remoteStoreProvider;
    this.memoryStoreProvider = memoryStoreProvider;
  }

  @Override
  public Repository get() {
    // The three sources are read left to right on every call: local, then remote, then memory.
    // This order matches provide's parameters.
    return provide(module, localStoreProvider.get(), remoteStoreProvider.get(), memoryStoreProvider.get());
  }

  public static BaseRepositoryFactory create(
      AppModule module, g.a.a<LocalStore> localStoreProvider, g.a.a<RemoteStore> remoteStoreProvider, g.a.a<MemoryStore> memoryStoreProvider) {
    return new BaseRepositoryFactory(module, localStoreProvider, remoteStoreProvider, memoryStoreProvider);
  }

  public static Repository provide(
      AppModule instance, LocalStore localStore, RemoteStore remoteStore, MemoryStore memoryStore) {
    Repository repository = instance.repository(localStore, remoteStore, memoryStore);
    // The result goes through f.a.b.c before being returned.
    f.a.b.c(repository);
    return repository;
  }
}
