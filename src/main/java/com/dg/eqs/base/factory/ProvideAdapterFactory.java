/*
 * Asks a GameComponent for its Adapter, passes the result to f.a.b.c, then returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.board.layout.Adapter;

public final class ProvideAdapterFactory {
    public static Adapter provideAdapter(GameComponent instance) {
        Adapter adapter = instance.provideAdapter();
        f.a.b.c(adapter);
        return adapter;
    }
}
