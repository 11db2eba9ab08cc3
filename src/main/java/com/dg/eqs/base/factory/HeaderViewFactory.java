/*
 * Obtains a ReducibleShapeChecker from GameComponent.reducibleChecker through a static provide
 * that takes only the component.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.link.operation.selection.check.ReducibleShapeChecker;

public final class HeaderViewFactory implements g.a.a {
  public static ReducibleShapeChecker provide(GameComponent instance) {
    ReducibleShapeChecker checker = instance.reducibleChecker();
    f.a.b.c(checker);
    return checker;
  }
}
