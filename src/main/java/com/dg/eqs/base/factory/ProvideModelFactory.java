/*
 * Builds the data Model from level progress, score and the achievement Store via DataModule; the
 * Store is the type that ProvideStoreFactory returns.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.store.Store;
import com.dg.eqs.domain.handling.data.Model;
import com.dg.eqs.domain.progress.levels.LevelProgress;
import com.dg.eqs.domain.progress.score.Score;

public final class ProvideModelFactory {
    public static Model provideModel(DataModule instance, LevelProgress levelProgress, Score score, Store store) {
        Model model = instance.provideModel(levelProgress, score, store);
        f.a.b.c(model);
        return model;
    }
}
