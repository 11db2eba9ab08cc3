/*
 * Creates the Level page object from a Score, a LevelProgress and a LevelHost through LevelModule,
 * passing the result to f.a.b.c before returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.progress.levels.LevelProgress;
import com.dg.eqs.domain.progress.score.Score;
import com.dg.eqs.page.level.Level;
import com.dg.eqs.page.level.LevelHost;

public final class ProvideLevelFactory {
    public static Level provideLevel(LevelModule instance, Score score, LevelProgress levelProgress, LevelHost levelHost) {
        Level level = instance.provideLevel(score, levelProgress, levelHost);
        f.a.b.c(level);
        return level;
    }
}
