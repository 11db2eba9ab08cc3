/*
 * Returns the AchievementModule's h.u.c value after passing it to f.a.b.c.
 */
package com.dg.eqs.base.factory;

public final class ProvideClockFactory {
    public static h.u.c provideClock(AchievementModule instance) {
        h.u.c clock = instance.provideClock();
        f.a.b.c(clock);
        return clock;
    }
}
