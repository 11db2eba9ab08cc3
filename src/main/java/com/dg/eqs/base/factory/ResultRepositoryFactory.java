/*
 * Has a RepositoryComponent build a TouchInputController from a Chooser, passes the controller to
 * f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class ResultRepositoryFactory implements g.a.a {
  public static com.dg.eqs.touch.input.TouchInputController provide(RepositoryComponent instance,
      com.dg.eqs.domain.touch.input.choosing.Chooser chooser) {
    com.dg.eqs.touch.input.TouchInputController controller = instance.touchInputController(chooser);
    f.a.b.c(controller);
    return controller;
  }
}
