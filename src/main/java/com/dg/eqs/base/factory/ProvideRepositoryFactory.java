/*
 * Gets the achievement data Repository from an AchievementModule that needs no inputs, and returns
 * it after f.a.b.c.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.achievement.store.data.Repository;

public final class ProvideRepositoryFactory {
    public static Repository provideRepository(AchievementModule instance) {
        Repository repository = instance.provideRepository();
        f.a.b.c(repository);
        return repository;
    }
}
