/*
 * Builds an EventRepository from four dependencies via ApiModule.provideEventRepository. get()
 * resolves EventMapper, CacheDataSource, GoogleGamesService and ProgressMapper in that order, left
 * to right as Java evaluates arguments. It passes them to the static method without checking them.
 * No repository is kept, so every get() call re-queries all four providers and re-enters the
 * module.
 */
package com.dg.eqs.base.factory;

import com.dg.eqs.base.gamification.GoogleGamesService;
import com.dg.eqs.event.EventRepository;
import com.dg.eqs.domain.event.mapping.EventMapper;
import com.dg.eqs.core.mapping.CacheDataSource;
import com.dg.eqs.domain.progress.mapping.ProgressMapper;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StatsFactory implements Provider<EventRepository> {
  /**
   * Stored unchecked; a null module fails only when get() first runs.
   */
  private final ApiModule module;

  private final Provider<EventMapper> firstProvider;

  /**
   * Shares its type with inputs of AchievementFactory and ProgressDataFactory2.
   */
  private final Provider<CacheDataSource> secondProvider;

  private final Provider<GoogleGamesService> thirdProvider;

  private final Provider<ProgressMapper> fourthProvider;

  public StatsFactory(ApiModule module, Provider<EventMapper> firstProvider,
      Provider<CacheDataSource> secondProvider,
      Provider<GoogleGamesService> thirdProvider, Provider<ProgressMapper> fourthProvider) {
    this.module = module;
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
  }

  @Override
  public EventRepository get() {
    return provideStats(module, firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
  }

  public static StatsFactory create(ApiModule module, Provider<EventMapper> firstProvider,
      Provider<CacheDataSource> secondProvider,
      Provider<GoogleGamesService> thirdProvider, Provider<ProgressMapper> fourthProvider) {
    return new StatsFactory(module, firstProvider, secondProvider, thirdProvider, fourthProvider);
  }

  /**
   * Returns the EventRepository despite being named for stats. Callers holding all four
   * dependencies can use it to skip the providers.
   */
  public static EventRepository provideStats(ApiModule instance, EventMapper firstMappingService,
      CacheDataSource secondCacheDataSource, GoogleGamesService thirdGoogleGamesService,
      ProgressMapper fourthMappingService) {
    EventRepository repository = instance.provideEventRepository(firstMappingService, secondCacheDataSource, thirdGoogleGamesService, fourthMappingService);
    // Rejects a null result from the module.
    Preconditions.c(repository);
    return repository;
  }
}
