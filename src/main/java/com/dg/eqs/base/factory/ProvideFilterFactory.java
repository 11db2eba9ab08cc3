/*
 * Derives a cell Filter from a Series through GameComponent; the resulting Filter is one of the
 * inputs ProvideBinderFactory takes.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.Series;
import com.dg.eqs.domain.game.rules.board.layout.cells.filter.Filter;

public final class ProvideFilterFactory {
    public static Filter provideFilter(GameComponent instance, Series series) {
        Filter filter = instance.provideFilter(series);
        f.a.b.c(filter);
        return filter;
    }
}
