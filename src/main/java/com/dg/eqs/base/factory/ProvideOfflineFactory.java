/*
 * Creates the Offline page object from a LevelProgress and a Score through OfflineModule, then
 * passes it to f.a.b.c and returns it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.progress.levels.LevelProgress;
import com.dg.eqs.domain.progress.score.Score;
import com.dg.eqs.page.offline.Offline;

public final class ProvideOfflineFactory {
    public static Offline provideOffline(OfflineModule instance, LevelProgress levelProgress, Score score) {
        Offline offline = instance.provideOffline(levelProgress, score);
        f.a.b.c(offline);
        return offline;
    }
}
