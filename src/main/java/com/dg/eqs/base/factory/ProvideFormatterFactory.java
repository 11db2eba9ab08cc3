/*
 * Gets a Formatter from ConfigModule with no inputs; ProvideUseCaseFactory takes this type as an
 * input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.format.Formatter;

public final class ProvideFormatterFactory {
    public static Formatter provideFormatter(ConfigModule instance) {
        Formatter formatter = instance.provideFormatter();
        f.a.b.c(formatter);
        return formatter;
    }
}
