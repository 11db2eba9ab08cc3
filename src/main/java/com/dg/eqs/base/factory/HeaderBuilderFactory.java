/*
 * Obtains a HeaderBuilder from EventComponent.headerBuilder through the static provide, passing it
 * to f.a.b.c before returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.header.render.HeaderBuilder;

public final class HeaderBuilderFactory implements g.a.a {
  public static HeaderBuilder provide(EventComponent instance) {
    HeaderBuilder headerBuilder = instance.headerBuilder();
    f.a.b.c(headerBuilder);
    return headerBuilder;
  }
}
