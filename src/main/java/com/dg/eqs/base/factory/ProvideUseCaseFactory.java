/*
 * Combines a Formatter and ConfigDefaults into a format UseCase through ConfigModule; the
 * Formatter is the type ProvideFormatterFactory returns, and ProvideEntityFactory takes the
 * UseCase.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.config.ConfigDefaults;
import com.dg.eqs.domain.game.rules.config.format.Formatter;
import com.dg.eqs.domain.game.rules.config.format.UseCase;

public final class ProvideUseCaseFactory {
    public static UseCase provideUseCase(ConfigModule instance, Formatter formatter, ConfigDefaults configDefaults) {
        UseCase useCase = instance.provideUseCase(formatter, configDefaults);
        f.a.b.c(useCase);
        return useCase;
    }
}
