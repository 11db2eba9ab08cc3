/*
 * Supplies a SingleSelectionReduceCalculator from GameComponent.provideReduceCalculator, which
 * takes no arguments, so the stored module is the factory's only state.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceCalculator;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScoreFactory implements Provider<SingleSelectionReduceCalculator> {
  private final GameComponent module;

  public ScoreFactory(GameComponent module) {
    this.module = module;
  }

  @Override
  public SingleSelectionReduceCalculator get() {
    return provideScore(module);
  }

  public static ScoreFactory create(GameComponent module) {
    return new ScoreFactory(module);
  }

  /**
   * Returns the calculator despite its name; get() calls it on every request and keeps no result.
   */
  public static SingleSelectionReduceCalculator provideScore(GameComponent instance) {
    SingleSelectionReduceCalculator calculator = instance.provideReduceCalculator();
    // Rejects a null result from the module.
    Preconditions.c(calculator);
    return calculator;
  }
}
