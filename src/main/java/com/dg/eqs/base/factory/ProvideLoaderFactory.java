/*
 * Builds the data Loader from a Model, Callback, Source and RuleSet through DataModule; Model,
 * Callback and Source match what ProvideModelFactory, ProvideCallbackFactory and
 * ProvideSourceFactory return.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.game.rules.RuleSet;
import com.dg.eqs.domain.handling.data.Callback;
import com.dg.eqs.domain.handling.data.Loader;
import com.dg.eqs.domain.handling.data.Model;
import com.dg.eqs.domain.handling.data.Source;

public final class ProvideLoaderFactory {
    public static Loader provideLoader(DataModule instance, Model model, Callback callback, Source source, RuleSet ruleSet) {
        Loader loader = instance.provideLoader(model, callback, source, ruleSet);
        f.a.b.c(loader);
        return loader;
    }
}
