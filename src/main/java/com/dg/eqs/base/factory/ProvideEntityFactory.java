/*
 * Assembles the config Entity from six parts built elsewhere: ChartData, Observer, SeriesConfig,
 * ExtraConfig, UseCase and Query. ConfigModule does the combining; this class only forwards them
 * in that same order, passes the result to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.ChartData;
import com.dg.eqs.domain.game.rules.config.Entity;
import com.dg.eqs.domain.game.rules.config.extra.ExtraConfig;
import com.dg.eqs.domain.game.rules.config.format.UseCase;
import com.dg.eqs.domain.game.rules.config.holder.Observer;
import com.dg.eqs.domain.game.rules.config.series.SeriesConfig;
import com.dg.eqs.domain.game.rules.config.state.Query;

public final class ProvideEntityFactory {
    public static Entity provideEntity(ConfigModule instance, ChartData chartData, Observer observer, SeriesConfig seriesConfig, ExtraConfig extraConfig, UseCase useCase, Query query) {
        Entity entity = instance.provideEntity(chartData, observer, seriesConfig, extraConfig, useCase, query);
        f.a.b.c(entity);
        return entity;
    }
}
