/*
 * Turns a CallbackService into a Callback through DataModule; the caller must supply the service,
 * because nothing here constructs it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.service.callback.CallbackService;
import com.dg.eqs.domain.handling.data.Callback;

public final class ProvideCallbackFactory {
    public static Callback provideCallback(DataModule instance, CallbackService callbackService) {
        Callback callback = instance.provideCallback(callbackService);
        f.a.b.c(callback);
        return callback;
    }
}
