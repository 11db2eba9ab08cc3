/*
 * Obtains the HeaderCache from EventComponent.headerCache through a static provide that needs no
 * other input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.header.render.HeaderCache;

public final class HeaderCacheFactory implements g.a.a {
  public static HeaderCache provide(EventComponent instance) {
    HeaderCache headerCache = instance.headerCache();
    f.a.b.c(headerCache);
    return headerCache;
  }
}
