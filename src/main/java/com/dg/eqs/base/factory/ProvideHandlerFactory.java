/*
 * Builds the settings Handler from a Tracker, a Builder, a Processor and a RuleSet via
 * SettingsModule; the first three are the types returned by ProvideTrackerFactory,
 * ProvideBuilderFactory and ProvideProcessorFactory.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.RuleSet;
import com.dg.eqs.domain.handling.settings.Builder;
import com.dg.eqs.domain.handling.settings.Handler;
import com.dg.eqs.domain.handling.settings.Processor;
import com.dg.eqs.domain.handling.settings.Tracker;

public final class ProvideHandlerFactory {
    public static Handler provideHandler(SettingsModule instance, Tracker tracker, Builder builder, Processor processor, RuleSet ruleSet) {
        Handler handler = instance.provideHandler(tracker, builder, processor, ruleSet);
        f.a.b.c(handler);
        return handler;
    }
}
