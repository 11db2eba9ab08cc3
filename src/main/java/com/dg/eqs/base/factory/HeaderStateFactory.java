/*
 * Obtains the HeaderState from EventComponent.headerState through a static provide that takes only
 * the component.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.header.render.HeaderState;

public final class HeaderStateFactory implements g.a.a {
  public static HeaderState provide(EventComponent instance) {
    HeaderState headerState = instance.headerState();
    f.a.b.c(headerState);
    return headerState;
  }
}
