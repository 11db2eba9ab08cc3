/*
 * Obtains the settings Builder from a SettingsModule, passes it to f.a.b.c, and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.handling.settings.Builder;

public final class ProvideBuilderFactory {
    public static Builder provideBuilder(SettingsModule instance) {
        Builder builder = instance.provideBuilder();
        f.a.b.c(builder);
        return builder;
    }
}
