/*
 * Builds an InventoryCatalog from an InventoryItem and a Goods via
 * InventoryModule.provideInventoryCatalog. The InventoryItem can come from InventoryItemFactory in
 * this package, which draws on the same module type, and get() resolves it before the Goods.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.inventory.Goods;
import com.dg.eqs.domain.gameplay.logic.inventory.item.InventoryCatalog;
import com.dg.eqs.domain.gameplay.logic.inventory.item.InventoryItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InventoryCatalogFactory implements Provider<InventoryCatalog> {
  private final InventoryModule module;

  /**
   * Asked for a fresh value on each get(). If it is backed by InventoryItemFactory, that also
   * re-enters the module's provideInventoryItem.
   */
  private final Provider<InventoryItem> firstProvider;

  private final Provider<Goods> secondProvider;

  public InventoryCatalogFactory(InventoryModule module, Provider<InventoryItem> firstProvider,
      Provider<Goods> secondProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public InventoryCatalog get() {
    return provideInventoryCatalog(module, firstProvider.get(), secondProvider.get());
  }

  public static InventoryCatalogFactory create(InventoryModule module,
      Provider<InventoryItem> firstProvider, Provider<Goods> secondProvider) {
    return new InventoryCatalogFactory(module, firstProvider, secondProvider);
  }

  /**
   * Static path for callers that already hold both inputs, skipping the providers.
   */
  public static InventoryCatalog provideInventoryCatalog(InventoryModule instance,
      InventoryItem firstInventory, Goods secondGoods) {
    InventoryCatalog catalog = instance.provideInventoryCatalog(firstInventory, secondGoods);
    // Rejects a null result from the module.
    Preconditions.c(catalog);
    return catalog;
  }
}
