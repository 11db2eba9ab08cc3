/*
 * Builds the achievement Store from a StoreSource through AchievementModule, passing it to f.a.b.c
 * before returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.store.Store;
import com.dg.eqs.domain.achievement.store.data.StoreSource;

public final class ProvideStoreFactory {
    public static Store provideStore(AchievementModule instance, StoreSource storeSource) {
        Store store = instance.provideStore(storeSource);
        f.a.b.c(store);
        return store;
    }
}
