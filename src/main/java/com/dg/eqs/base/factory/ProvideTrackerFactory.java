/*
 * Builds the settings Tracker from a progress Config, Stats, LevelProgress and Score via
 * SettingsModule; the Config is the type ProvideConfigFactory returns, and the Tracker is
 * ProvideHandlerFactory's first input.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.handling.settings.Tracker;
import com.dg.eqs.domain.progress.Config;
import com.dg.eqs.domain.progress.levels.LevelProgress;
import com.dg.eqs.domain.progress.score.Score;
import com.dg.eqs.domain.progress.stats.Stats;

public final class ProvideTrackerFactory {
    public static Tracker provideTracker(SettingsModule instance, Config config, Stats stats, LevelProgress levelProgress, Score score) {
        Tracker tracker = instance.provideTracker(config, stats, levelProgress, score);
        f.a.b.c(tracker);
        return tracker;
    }
}
