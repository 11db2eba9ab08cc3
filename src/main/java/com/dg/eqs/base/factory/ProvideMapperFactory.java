/*
 * Derives a cell Mapper from a CellSource via GameComponent; the Mapper is the second input
 * ProvideBinderFactory takes, alongside a Filter.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.CellSource;
import com.dg.eqs.domain.game.rules.board.layout.cells.filter.Mapper;

public final class ProvideMapperFactory {
    public static Mapper provideMapper(GameComponent instance, CellSource cellSource) {
        Mapper mapper = instance.provideMapper(cellSource);
        f.a.b.c(mapper);
        return mapper;
    }
}
