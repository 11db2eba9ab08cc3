/*
 * Supplies an InventoryItem from InventoryModule.provideInventoryItem, which needs no inputs.
 * InventoryCatalogFactory in this package takes such an item as its first dependency.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.gameplay.logic.inventory.item.InventoryItem;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InventoryItemFactory implements Provider<InventoryItem> {
  private final InventoryModule module;

  public InventoryItemFactory(InventoryModule module) {
    this.module = module;
  }

  @Override
  public InventoryItem get() {
    return provideInventoryItem(module);
  }

  public static InventoryItemFactory create(InventoryModule module) {
    return new InventoryItemFactory(module);
  }

  /**
   * Does the same work as get() but can be called with any module instance, without building a
   * factory.
   */
  public static InventoryItem provideInventoryItem(InventoryModule instance) {
    InventoryItem item = instance.provideInventoryItem();
    // Rejects a null result from the module.
    Preconditions.c(item);
    return item;
  }
}
