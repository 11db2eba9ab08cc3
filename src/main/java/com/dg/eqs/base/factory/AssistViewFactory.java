/*
 * Has an AssistModule build an AssistPageViewModelFactory from the given AssistHost, passes it to
 * f.a.b.c, and returns it unchanged.
 */
package com.dg.eqs.base.factory;

public final class AssistViewFactory implements g.a.a {
  public static com.dg.eqs.page.assist.AssistPageViewModelFactory provide(AssistModule instance,
      com.dg.eqs.base.host.AssistHost host) {
    com.dg.eqs.page.assist.AssistPageViewModelFactory factory = instance.assistPageViewModel(host);
    f.a.b.c(factory);
    return factory;
  }
}
