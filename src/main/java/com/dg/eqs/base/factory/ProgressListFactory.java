/*
 * Obtains the ItemSource from InventoryModule.itemSource through a static provide that takes only
 * the module.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.item.ItemSource;

public final class ProgressListFactory implements g.a.a {
  public static ItemSource provide(InventoryModule instance) {
    ItemSource itemSource = instance.itemSource();
    f.a.b.c(itemSource);
    return itemSource;
  }
}
