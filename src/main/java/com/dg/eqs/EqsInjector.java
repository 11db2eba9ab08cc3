/*
 * Assigns a given Listener to an Eqs application's listener field.
 */
package com.dg.eqs;

import com.dg.eqs.base.listener.Listener;

public final class EqsInjector {
    public static void bindListener(Eqs application, Listener listener) {
        application.listener = listener;
    }
}
