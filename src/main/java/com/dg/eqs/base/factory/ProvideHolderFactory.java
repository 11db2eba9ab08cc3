/*
 * Fetches the config Holder from ConfigModule; ProvideObserverFactory takes this type as an input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.holder.Holder;

public final class ProvideHolderFactory {
    public static Holder provideHolder(ConfigModule instance) {
        Holder holder = instance.provideHolder();
        f.a.b.c(holder);
        return holder;
    }
}
