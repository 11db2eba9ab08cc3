/*
 * Gets the layout Measure from a GameComponent with no inputs and returns it after f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.Measure;

public final class ProvideMeasureFactory {
    public static Measure provideMeasure(GameComponent instance) {
        Measure measure = instance.provideMeasure();
        f.a.b.c(measure);
        return measure;
    }
}
