/*
 * Builds the StepExecutor through LinkModule.stepExecutor from a LinkClassifier, an ItemRule,
 * HeaderData, a SelectionPolicy and a Resolution. LinkClassifier, HeaderData and Resolution are
 * the types that RootFactory, HeaderDataFactory and ProgressDataFactory return.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.link.type.LinkClassifier;
import com.dg.eqs.link.type.StepExecutor;
import com.dg.eqs.domain.solving.step.header.HeaderData;
import com.dg.eqs.domain.solving.step.item.ItemRule;
import com.dg.eqs.domain.solving.step.reduction.Resolution;
import com.dg.eqs.domain.solving.step.selection.SelectionPolicy;

public final class RootDataFactory implements g.a.a {
  public static StepExecutor provide(
      LinkModule instance,
      LinkClassifier linkClassifier,
      ItemRule itemRule,
      HeaderData headerData,
      SelectionPolicy selectionPolicy,
      Resolution resolution) {
    StepExecutor stepExecutor = instance.stepExecutor(linkClassifier, itemRule, headerData, selectionPolicy, resolution);
    f.a.b.c(stepExecutor);
    return stepExecutor;
  }
}
