/*
 * Obtains the CondensingDivisionDetector from ConfigModule.condensingDetector through a static
 * provide that takes no other input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.link.selection.condensing.division.CondensingDivisionDetector;

public final class EventIndexFactory implements g.a.a {
  public static CondensingDivisionDetector provide(ConfigModule instance) {
    CondensingDivisionDetector detector = instance.condensingDetector();
    f.a.b.c(detector);
    return detector;
  }
}
