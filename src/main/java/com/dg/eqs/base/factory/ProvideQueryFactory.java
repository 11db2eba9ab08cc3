/*
 * Builds a config Query from a State and ConfigDefaults through ConfigModule; State is what
 * ProvideStateFactory returns, and ProvideEntityFactory takes the Query.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.ConfigDefaults;
import com.dg.eqs.domain.game.rules.config.state.Query;
import com.dg.eqs.domain.game.rules.config.state.State;

public final class ProvideQueryFactory {
    public static Query provideQuery(ConfigModule instance, State state, ConfigDefaults configDefaults) {
        Query query = instance.provideQuery(state, configDefaults);
        f.a.b.c(query);
        return query;
    }
}
