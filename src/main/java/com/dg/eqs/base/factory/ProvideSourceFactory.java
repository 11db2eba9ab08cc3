/*
 * Gets the data Source from a DataModule with no inputs, and returns it after f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.handling.data.Source;

public final class ProvideSourceFactory {
    public static Source provideSource(DataModule instance) {
        Source source = instance.provideSource();
        f.a.b.c(source);
        return source;
    }
}
