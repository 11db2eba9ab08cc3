/*
 * Gets a DivisionLinkFactory from ConfigModule.divisionLink, built from a
 * CondensingDivisionDetector and a SelectionCategory; the class offers only the static provide.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.selection.SelectionCategory;
import com.dg.eqs.core.link.selection.condensing.division.CondensingDivisionDetector;
import com.dg.eqs.core.link.selection.condensing.division.DivisionLinkFactory;

public final class EventIndexDataFactory implements g.a.a {
  public static DivisionLinkFactory provide(
      ConfigModule instance, CondensingDivisionDetector detector, SelectionCategory selectionCategory) {
    DivisionLinkFactory divisionLinkFactory = instance.divisionLink(detector, selectionCategory);
    // The factory is passed to f.a.b.c before it is returned.
    f.a.b.c(divisionLinkFactory);
    return divisionLinkFactory;
  }
}
