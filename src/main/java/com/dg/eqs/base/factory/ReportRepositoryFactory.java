/*
 * Has a RepositoryComponent build a Chooser from a WideningPropagator and a WideningMerger, passes
 * it to f.a.b.c, and returns it; ResultRepositoryFactory takes the Chooser type.
 */
package com.dg.eqs.base.factory;

public final class ReportRepositoryFactory implements g.a.a {
  public static com.dg.eqs.domain.touch.input.choosing.Chooser provide(RepositoryComponent instance,
      com.dg.eqs.choosing.widening.WideningPropagator wideningPropagator,
      com.dg.eqs.choosing.widening.WideningMerger wideningMerger) {
    com.dg.eqs.domain.touch.input.choosing.Chooser chooser = instance.chooser(wideningPropagator, wideningMerger);
    f.a.b.c(chooser);
    return chooser;
  }
}
