/*
 * Creates a config Observer by combining a Holder and ConfigDefaults through ConfigModule; the
 * Observer is one of the six inputs ProvideEntityFactory takes.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.ConfigDefaults;
import com.dg.eqs.domain.game.rules.config.holder.Holder;
import com.dg.eqs.domain.game.rules.config.holder.Observer;

public final class ProvideObserverFactory {
    public static Observer provideObserver(ConfigModule instance, Holder holder, ConfigDefaults configDefaults) {
        Observer observer = instance.provideObserver(holder, configDefaults);
        f.a.b.c(observer);
        return observer;
    }
}
