/*
 * Obtains the MixedTermsChecker from GameComponent.mixedChecker through a static provide that
 * takes only the component.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.link.operation.selection.check.MixedTermsChecker;

public final class ProgressTrackerFactory implements g.a.a {
  public static MixedTermsChecker provide(GameComponent instance) {
    MixedTermsChecker checker = instance.mixedChecker();
    f.a.b.c(checker);
    return checker;
  }
}
