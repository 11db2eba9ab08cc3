/*
 * Obtains the ItemTable from InventoryModule.itemTable through a static provide that takes only
 * the module.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.item.ItemTable;

public final class ProgressEntryFactory implements g.a.a {
  public static ItemTable provide(InventoryModule instance) {
    ItemTable itemTable = instance.itemTable();
    f.a.b.c(itemTable);
    return itemTable;
  }
}
