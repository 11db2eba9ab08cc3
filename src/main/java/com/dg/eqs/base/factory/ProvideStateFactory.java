/*
 * Gets the config State from ConfigModule; ProvideQueryFactory takes this type as an input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.state.State;

public final class ProvideStateFactory {
    public static State provideState(ConfigModule instance) {
        State state = instance.provideState();
        f.a.b.c(state);
        return state;
    }
}
