/*
 * Builds a Reduction through GameComponent.reduction from an OperationSource, a Validator and
 * three term checkers. The Validator and checker types are the ones returned by
 * ProgressStoreFactory, HeaderViewFactory, ProgressTrackerFactory and ProgressStateFactory.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.reduction.Reduction;
import com.dg.eqs.core.link.operation.selection.check.HomogeneousTermsChecker;
import com.dg.eqs.core.link.operation.selection.check.MixedTermsChecker;
import com.dg.eqs.core.link.operation.selection.check.ReducibleShapeChecker;
import com.dg.eqs.domain.solving.step.reduction.operation.OperationSource;
import com.dg.eqs.domain.solving.step.reduction.validation.Validator;

public final class ProgressFactory implements g.a.a {
  public static Reduction provide(
      GameComponent instance,
      OperationSource operationSource,
      Validator validator,
      ReducibleShapeChecker reducibleChecker,
      MixedTermsChecker mixedChecker,
      HomogeneousTermsChecker homogeneousChecker) {
    // The checkers follow the source and validator, in the order reducible, mixed, homogeneous.
    Reduction reduction = instance.reduction(operationSource, validator, reducibleChecker, mixedChecker, homogeneousChecker);
    f.a.b.c(reduction);
    return reduction;
  }
}
