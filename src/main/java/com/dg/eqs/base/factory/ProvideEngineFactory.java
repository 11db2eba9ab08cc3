/*
 * Asks an EventModule for its Engine, with no other inputs, and returns it after f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.engine.Engine;

public final class ProvideEngineFactory {
    public static Engine provideEngine(EventModule instance) {
        Engine engine = instance.provideEngine();
        f.a.b.c(engine);
        return engine;
    }
}
