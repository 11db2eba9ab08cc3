/*
 * Builds a Binder by handing an existing Filter and Mapper to a GameComponent; the caller must
 * already hold both, since this class creates neither.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.filter.Binder;
import com.dg.eqs.domain.game.rules.board.layout.cells.filter.Filter;
import com.dg.eqs.domain.game.rules.board.layout.cells.filter.Mapper;

public final class ProvideBinderFactory {
    public static Binder provideBinder(GameComponent instance, Filter filter, Mapper mapper) {
        Binder binder = instance.provideBinder(filter, mapper);
        f.a.b.c(binder);
        return binder;
    }
}
