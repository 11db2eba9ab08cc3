/*
 * Combines a Renderer and a Sorter into a Comparator via GameComponent; these are the same types
 * that ProvideRendererFactory and ProvideSorterFactory return, so both must be built first.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.sort.Comparator;
import com.dg.eqs.domain.game.rules.board.layout.cells.sort.Renderer;
import com.dg.eqs.domain.game.rules.board.layout.cells.sort.Sorter;

public final class ProvideComparatorFactory {
    public static Comparator provideComparator(GameComponent instance, Renderer renderer, Sorter sorter) {
        Comparator comparator = instance.provideComparator(renderer, sorter);
        f.a.b.c(comparator);
        return comparator;
    }
}
