/*
 * Builds a UserProgress through ConfigModule.userProgress from a UserLevel, the type
 * UserLevelFactory returns, and a SelectionCategory, and passes the result to f.a.b.c before
 * returning it.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.domain.solving.step.selection.SelectionCategory;
import com.dg.eqs.domain.solving.step.selection.user.UserLevel;
import com.dg.eqs.domain.solving.step.selection.user.UserProgress;

public final class UserProgressFactory implements g.a.a {
  public static UserProgress provide(
      ConfigModule instance, UserLevel userLevel, SelectionCategory selectionCategory) {
    UserProgress userProgress = instance.userProgress(userLevel, selectionCategory);
    f.a.b.c(userProgress);
    return userProgress;
  }
}
