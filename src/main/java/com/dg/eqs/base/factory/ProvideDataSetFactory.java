/*
 * Produces a DataSet from a DataSetSource and a Cursor through AchievementModule; the Cursor is
 * the type ProvideCursorFactory returns, so one must exist before this runs.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.Cursor;
import com.dg.eqs.domain.achievement.store.data.DataSet;
import com.dg.eqs.domain.achievement.store.data.DataSetSource;

public final class ProvideDataSetFactory {
    public static DataSet provideDataSet(AchievementModule instance, DataSetSource dataSetSource, Cursor cursor) {
        DataSet dataSet = instance.provideDataSet(dataSetSource, cursor);
        f.a.b.c(dataSet);
        return dataSet;
    }
}
