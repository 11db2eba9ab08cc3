/*
 * Builds a Resolution through GameComponent.resolution from a Reduction, an OperationChooser and a
 * Reducer. The first two are the types that ProgressFactory and GamificationEntryFactory return.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.reduction.Reduction;
import com.dg.eqs.domain.solving.step.reduction.Resolution;
import com.dg.eqs.domain.solving.step.reduction.operation.OperationChooser;
import com.dg.eqs.domain.solving.step.reduction.validation.Reducer;

public final class ProgressDataFactory implements g.a.a {
  public static Resolution provide(
      GameComponent instance, Reduction reduction, OperationChooser operationChooser, Reducer reducer) {
    // The order reduction, chooser, reducer matches GameComponent.resolution.
    Resolution resolution = instance.resolution(reduction, operationChooser, reducer);
    f.a.b.c(resolution);
    return resolution;
  }
}
