/*
 * Derives a Sorter from a CellSource through GameComponent; ProvideMapperFactory takes the same
 * CellSource type, and the Sorter is ProvideComparatorFactory's second input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.CellSource;
import com.dg.eqs.domain.game.rules.board.layout.cells.sort.Sorter;

public final class ProvideSorterFactory {
    public static Sorter provideSorter(GameComponent instance, CellSource cellSource) {
        Sorter sorter = instance.provideSorter(cellSource);
        f.a.b.c(sorter);
        return sorter;
    }
}
