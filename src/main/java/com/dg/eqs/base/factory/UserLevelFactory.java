/*
 * Obtains a UserLevel from ConfigModule.userLevel through a static provide that takes only the
 * module.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.selection.user.UserLevel;

public final class UserLevelFactory implements g.a.a {
  public static UserLevel provide(ConfigModule instance) {
    UserLevel userLevel = instance.userLevel();
    f.a.b.c(userLevel);
    return userLevel;
  }
}
