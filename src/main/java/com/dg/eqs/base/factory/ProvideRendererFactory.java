/*
 * Derives a Renderer from a Series via GameComponent; it is the first input that
 * ProvideComparatorFactory takes.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.Series;
import com.dg.eqs.domain.game.rules.board.layout.cells.sort.Renderer;

public final class ProvideRendererFactory {
    public static Renderer provideRenderer(GameComponent instance, Series series) {
        Renderer renderer = instance.provideRenderer(series);
        f.a.b.c(renderer);
        return renderer;
    }
}
