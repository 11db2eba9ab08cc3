/*
 * Builds a HeaderRenderer through EventComponent.headerRenderer from a HeaderCache and a
 * HeaderState, the types that HeaderCacheFactory and HeaderStateFactory return. The result goes
 * through f.a.b.c before it is returned.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.header.render.HeaderCache;
import com.dg.eqs.domain.solving.step.header.render.HeaderRenderer;
import com.dg.eqs.domain.solving.step.header.render.HeaderState;

public final class HeaderRenderFactory implements g.a.a {
  public static HeaderRenderer provide(
      EventComponent instance, HeaderCache headerCache, HeaderState headerState) {
    HeaderRenderer headerRenderer = instance.headerRenderer(headerCache, headerState);
    f.a.b.c(headerRenderer);
    return headerRenderer;
  }
}
