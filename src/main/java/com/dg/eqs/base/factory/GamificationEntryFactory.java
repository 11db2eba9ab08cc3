/*
 * Asks GameComponent.entry for an OperationChooser built from an OperationSelector and the forward
 * and inverse reduce resolvers; the class offers only the static provide.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.reduction.operation.OperationChooser;
import com.dg.eqs.domain.solving.step.reduction.operation.OperationSelector;
import com.dg.eqs.core.link.operation.selection.single.reduce.forward.ForwardReduceResolver;
import com.dg.eqs.core.link.operation.selection.single.reduce.inverse.InverseReduceResolver;

public final class GamificationEntryFactory implements g.a.a {
  public static OperationChooser provide(
      GameComponent instance, OperationSelector operationSelector, ForwardReduceResolver forwardResolver, InverseReduceResolver inverseResolver) {
    // The arguments go in the order selector, forward resolver, inverse resolver, matching
    // GameComponent.entry.
    OperationChooser chooser = instance.entry(operationSelector, forwardResolver, inverseResolver);
    f.a.b.c(chooser);
    return chooser;
  }
}
