/*
 * Fetches ChartData from a ConfigModule, which needs no inputs, and returns it after f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.ChartData;

public final class ProvideChartDataFactory {
    public static ChartData provideChartData(ConfigModule instance) {
        ChartData chartData = instance.provideChartData();
        f.a.b.c(chartData);
        return chartData;
    }
}
