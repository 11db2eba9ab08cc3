/*
 * Gets a ScrollTracker from a RepositoryComponent, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

public final class SettingsRepositoryFactory implements g.a.a {
  public static com.dg.eqs.core.interaction.scroll.ScrollTracker provide(RepositoryComponent instance) {
    com.dg.eqs.core.interaction.scroll.ScrollTracker tracker = instance.scrollTracker();
    f.a.b.c(tracker);
    return tracker;
  }
}
