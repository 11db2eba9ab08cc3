/*
 * Obtains the HomogeneousTermsChecker from GameComponent.homogeneousChecker through a static
 * provide that takes only the component.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.link.operation.selection.check.HomogeneousTermsChecker;

public final class ProgressStateFactory implements g.a.a {
  public static HomogeneousTermsChecker provide(GameComponent instance) {
    HomogeneousTermsChecker checker = instance.homogeneousChecker();
    f.a.b.c(checker);
    return checker;
  }
}
