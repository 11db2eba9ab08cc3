/*
 * Builds HeaderData through EventComponent.headerData from a Header and a HeaderRenderer, the
 * types that HeaderFactory and HeaderRenderFactory return; the class offers only the static
 * provide.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.header.Header;
import com.dg.eqs.domain.solving.step.header.HeaderData;
import com.dg.eqs.domain.solving.step.header.render.HeaderRenderer;

public final class HeaderDataFactory implements g.a.a {
  public static HeaderData provide(
      EventComponent instance, Header header, HeaderRenderer headerRenderer) {
    HeaderData headerData = instance.headerData(header, headerRenderer);
    f.a.b.c(headerData);
    return headerData;
  }
}
