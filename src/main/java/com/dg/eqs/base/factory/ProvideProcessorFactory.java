/*
 * Gets the settings Processor from a SettingsModule; ProvideHandlerFactory takes this type as its
 * third input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.handling.settings.Processor;

public final class ProvideProcessorFactory {
    public static Processor provideProcessor(SettingsModule instance) {
        Processor processor = instance.provideProcessor();
        f.a.b.c(processor);
        return processor;
    }
}
