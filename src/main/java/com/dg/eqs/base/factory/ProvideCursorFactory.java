/*
 * Builds an achievement Cursor from an AchievementModule and an h.u.c value that the caller passes
 * in.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.Cursor;

public final class ProvideCursorFactory {
    public static Cursor provideCursor(AchievementModule instance, h.u.c clock) {
        Cursor cursor = instance.provideCursor(clock);
        f.a.b.c(cursor);
        return cursor;
    }
}
