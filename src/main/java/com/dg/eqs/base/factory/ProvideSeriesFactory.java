/*
 * Turns a SeriesSource into a cell Series through GameComponent; the Series is the input that both
 * ProvideFilterFactory and ProvideRendererFactory take.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.cells.Series;
import com.dg.eqs.domain.game.rules.config.series.SeriesSource;

public final class ProvideSeriesFactory {
    public static Series provideSeries(GameComponent instance, SeriesSource seriesSource) {
        Series series = instance.provideSeries(seriesSource);
        f.a.b.c(series);
        return series;
    }
}
