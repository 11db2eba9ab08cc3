/*
 * Has a RepositoryComponent build a WideningPropagator around a WideningDelayer, passes it to
 * f.a.b.c, and returns it; ReportRepositoryFactory takes this type as input.
 */
package com.dg.eqs.base.factory;

public final class ProgressRepositoryFactory implements g.a.a {
  public static com.dg.eqs.choosing.widening.WideningPropagator provide(RepositoryComponent instance,
      com.dg.eqs.choosing.widening.WideningDelayer wideningDelayer) {
    com.dg.eqs.choosing.widening.WideningPropagator propagator = instance.wideningPropagator(wideningDelayer);
    f.a.b.c(propagator);
    return propagator;
  }
}
