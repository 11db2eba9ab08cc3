/*
 * Obtains the Validator from GameComponent.validator through a static provide that takes only the
 * component.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.reduction.validation.Validator;

public final class ProgressStoreFactory implements g.a.a {
  public static Validator provide(GameComponent instance) {
    Validator validator = instance.validator();
    f.a.b.c(validator);
    return validator;
  }
}
