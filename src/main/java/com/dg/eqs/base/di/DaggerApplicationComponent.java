/*
 * Builds the application's object graph: a builder collects four modules, the private constructor
 * wires every application-wide provider once in initialize, and each of those providers then
 * creates its object on first use and keeps it. Page-level components are inner classes that reach
 * these shared providers through the outer instance, while they build their own presenters anew on
 * every injection. The game page component owns the rule, generation and feedback graph and gives
 * its session provider a standard-session factory and an event-session builder, whose sessions
 * take the rule set from it. The Eqs and AppReviewButton entry points inject straight from the
 * shared providers.
 */
package com.dg.eqs.base.di;

import android.app.Application;
import android.content.res.Resources;

import com.dg.eqs.Eqs;
import com.dg.eqs.base.di.module.AppModule;
import com.dg.eqs.base.di.module.AppModule_ProvideAnalyticsTrackerFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideApplicationFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideFirebaseAnalyticsFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideGamificationClientFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideGamificationFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideGamificationSignInFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideGamificationTrackerFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideRandomSourceFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideResourcesFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSettingsApplierFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSettingsDefaultsFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSettingsFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSettingsStorageFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSettingsTrackerFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSolvedLevelsCounterFactory;
import com.dg.eqs.base.di.module.AppModule_ProvideSolvedLevelsStorageFactory;
import com.dg.eqs.base.di.module.AssistModule;
import com.dg.eqs.base.di.module.AssistModule_ProvideAssistPresenterFactory;
import com.dg.eqs.base.di.module.BalancingModule;
import com.dg.eqs.base.di.module.BalancingModule_ProvideAdditionShiftFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideBalancingRulesFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideDivisionBalancingFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideDivisionCheckerFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideDivisionSelectorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideDivisorFinderFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideFactorFinderFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideLeftDivisionFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideLeftDivisorExtractorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideLeftDivisorValidatorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideLeftFactorExtractorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideLeftFactorValidatorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideLeftMultiplicationFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideMultiplicationBalancingFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideMultiplicationCheckerFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideMultiplicationSelectorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideNegationShiftFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideRightDivisionFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideRightDivisorExtractorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideRightDivisorValidatorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideRightFactorExtractorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideRightFactorValidatorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideRightMultiplicationFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideShiftSelectorFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideSubtractionShiftFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideTermShiftRuleFactory;
import com.dg.eqs.base.di.module.BalancingModule_ProvideZeroShiftFactory;
import com.dg.eqs.base.di.module.DraftModule;
import com.dg.eqs.base.di.module.DraftModule_ProvideDraftArgumentsFactory;
import com.dg.eqs.base.di.module.DraftModule_ProvideDraftPresenterFactory;
import com.dg.eqs.base.di.module.EventPageModule;
import com.dg.eqs.base.di.module.EventPageModule_ProvideEventArgumentsFactory;
import com.dg.eqs.base.di.module.EventPageModule_ProvideEventPresenterFactory;
import com.dg.eqs.base.di.module.EventSessionModule;
import com.dg.eqs.base.di.module.EventSessionModule_ProvideEventArgumentsFactory;
import com.dg.eqs.base.di.module.EventSessionModule_ProvideEventLevelSourceFactory;
import com.dg.eqs.base.di.module.EventSessionModule_ProvideEventProgressRecorderFactory;
import com.dg.eqs.base.di.module.EventSessionModule_ProvideEventSessionFactory;
import com.dg.eqs.base.di.module.EventSessionModule_ProvideEventSessionOptionsFactory;
import com.dg.eqs.base.di.module.EventsPageModule;
import com.dg.eqs.base.di.module.EventsPageModule_ProvideEventListFactory;
import com.dg.eqs.base.di.module.EventsPageModule_ProvideEventsPresenterFactory;
import com.dg.eqs.base.di.module.ExpansionModule;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideBracketPatternFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideBracketRuleFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideDistributionPatternFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideDistributionRuleFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideExpansionComparatorFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideExpansionRulesFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideExpansionSelectorFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideFractionPatternFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideFractionRuleFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideSignPatternFactory;
import com.dg.eqs.base.di.module.ExpansionModule_ProvideSignRuleFactory;
import com.dg.eqs.base.di.module.FeedbackModule;
import com.dg.eqs.base.di.module.FeedbackModule_ProvideEncouragementMessagesFactory;
import com.dg.eqs.base.di.module.FeedbackModule_ProvideFeedbackProviderFactory;
import com.dg.eqs.base.di.module.FeedbackModule_ProvideFeedbackTimingFactory;
import com.dg.eqs.base.di.module.FeedbackModule_ProvideMessagePickerFactory;
import com.dg.eqs.base.di.module.FeedbackModule_ProvideMessageRandomizerFactory;
import com.dg.eqs.base.di.module.FeedbackModule_ProvideMessageTextsFactory;
import com.dg.eqs.base.di.module.FeedbackModule_ProvidePraiseMessagesFactory;
import com.dg.eqs.base.di.module.GamePageModule;
import com.dg.eqs.base.di.module.GamePageModule_ProvideGameArgumentsFactory;
import com.dg.eqs.base.di.module.GamePageModule_ProvideGameClipboardFactory;
import com.dg.eqs.base.di.module.GamePageModule_ProvideGameCopierFactory;
import com.dg.eqs.base.di.module.GamePageModule_ProvideGamePresenterFactory;
import com.dg.eqs.base.di.module.GamePageModule_ProvideGameTrackerFactory;
import com.dg.eqs.base.di.module.GamePageModule_ProvideSessionProviderFactory;
import com.dg.eqs.base.di.module.GenerationModule;
import com.dg.eqs.base.di.module.GenerationModule_ProvideEquationRandomizerFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideGenerationLimitsFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideLevelBuilderFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideLevelGeneratorFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideLevelTemplatesFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideRandomFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideRandomTermPickerFactory;
import com.dg.eqs.base.di.module.GenerationModule_ProvideTemplatePickerFactory;
import com.dg.eqs.base.di.module.LevelPageModule;
import com.dg.eqs.base.di.module.LevelPageModule_ProvideLevelListFactory;
import com.dg.eqs.base.di.module.LevelPageModule_ProvideLevelPresenterFactory;
import com.dg.eqs.base.di.module.NotationModule;
import com.dg.eqs.base.di.module.NotationModule_ProvideNotationFormatterFactory;
import com.dg.eqs.base.di.module.NotationModule_ProvideNotationReaderFactory;
import com.dg.eqs.base.di.module.NotationModule_ProvideNotationWriterFactory;
import com.dg.eqs.base.di.module.OfflinePageModule;
import com.dg.eqs.base.di.module.OfflinePageModule_ProvideOfflinePresenterFactory;
import com.dg.eqs.base.di.module.OnlinePageModule;
import com.dg.eqs.base.di.module.OnlinePageModule_ProvideOnlinePresenterFactory;
import com.dg.eqs.base.di.module.OrderingModule;
import com.dg.eqs.base.di.module.OrderingModule_ProvideConstantOrderFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideGroupingComparatorFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideGroupingSelectorFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideOrderingRulesFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideSignOrderFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideTermGrouperFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideTermSorterFactory;
import com.dg.eqs.base.di.module.OrderingModule_ProvideVariableOrderFactory;
import com.dg.eqs.base.di.module.ProgressionModule;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideEventLevelDaoFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideEventLevelDatabaseCreatorFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideEventLevelMapperFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideEventLevelRepositoryFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideEventLevelRoomDatabaseFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideGeneratedLevelDaoFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideGeneratedLevelDatabaseCreatorFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideGeneratedLevelMapperFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideGeneratedLevelRepositoryFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvideGeneratedLevelRoomDatabaseFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvidePresetLevelCatalogFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvidePresetLevelDaoFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvidePresetLevelDatabaseCreatorFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvidePresetLevelMapperFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvidePresetLevelRepositoryFactory;
import com.dg.eqs.base.di.module.ProgressionModule_ProvidePresetLevelRoomDatabaseFactory;
import com.dg.eqs.base.di.module.RemoteEventsModule;
import com.dg.eqs.base.di.module.RemoteEventsModule_ProvideEventManagerFactory;
import com.dg.eqs.base.di.module.RemoteEventsModule_ProvideRemoteDatabaseFactory;
import com.dg.eqs.base.di.module.RemoteEventsModule_ProvideRemoteEventSourceFactory;
import com.dg.eqs.base.di.module.RemoteEventsModule_ProvideRemoteEventTrackerFactory;
import com.dg.eqs.base.di.module.RuleModule;
import com.dg.eqs.base.di.module.RuleModule_ProvideRuleSelectorFactory;
import com.dg.eqs.base.di.module.RuleModule_ProvideRuleSetFactory;
import com.dg.eqs.base.di.module.SimplificationModule;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideDifferencePatternFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideDifferenceRuleFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvidePowerPatternFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvidePowerRuleFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideProductPatternFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideProductRuleFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideQuotientPatternFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideQuotientRuleFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideSimplificationRulesFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideSimplificationSelectorFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideSumPatternFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideSumRuleFactory;
import com.dg.eqs.base.di.module.SimplificationModule_ProvideTermComparatorFactory;
import com.dg.eqs.base.di.module.StandardSessionModule;
import com.dg.eqs.base.di.module.StandardSessionModule_ProvideStandardLevelSourceFactory;
import com.dg.eqs.base.di.module.StandardSessionModule_ProvideStandardProgressRecorderFactory;
import com.dg.eqs.base.di.module.StandardSessionModule_ProvideStandardSessionFactory;
import com.dg.eqs.base.di.module.StandardSessionModule_ProvideStandardSessionOptionsFactory;
import com.dg.eqs.base.reviewing.AppReviewButton;
import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelRoomDatabase;
import com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelRoomDatabase;
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelRoomDatabase;
import com.dg.eqs.core.visualization.DraftPanel;
import com.dg.eqs.page.assist.AssistPage;
import com.dg.eqs.page.event.EventPage;
import com.dg.eqs.page.events.EventsPage;
import com.dg.eqs.page.game.GamePage;
import com.dg.eqs.page.level.LevelPage;
import com.dg.eqs.page.offline.OfflinePage;
import com.dg.eqs.page.online.OnlinePage;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger component wiring the application-wide singletons and the page subcomponents.
 */
public final class DaggerApplicationComponent implements AppComponent {
    /**
     * Each provider field below is wrapped in DoubleCheck in initialize. It builds its object on
     * the first get() and returns that same instance on every later get(), even when called from
     * several threads, which is why every page component sees one shared copy. The fields stay
     * null until initialize has run, so nothing may read them before the constructor returns.
     */
    private Provider<com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDatabaseCreator> eventLevelDatabaseCreatorProvider;
    private Provider<EventLevelRoomDatabase> eventLevelRoomDatabaseProvider;
    private Provider<com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDao> eventLevelDaoProvider;
    private Provider<com.dg.eqs.logic.progression.eventlevel.EventLevelMapper> eventLevelMapperProvider;
    private Provider<com.dg.eqs.logic.progression.eventlevel.EventLevelRepository> eventLevelRepositoryProvider;
    private Provider<com.dg.eqs.base.gamification.GamificationSignIn> gamificationSignInProvider;
    private Provider<com.dg.eqs.base.gamification.GamificationClient> gamificationClientProvider;
    private Provider<com.dg.eqs.base.gamification.GamificationTracker> gamificationTrackerProvider;
    private Provider<com.dg.eqs.base.gamification.Gamification> gamificationProvider;
    /**
     * Holds the remote database handle from RemoteEventsModule. It is read only by the remote
     * event source factory, so its module method runs no earlier than the first get() on the event
     * manager chain.
     */
    private Provider<com.google.firebase.database.g_2> remoteDatabaseProvider;
    private Provider<com.dg.eqs.logic.online.remote.RemoteEventTracker> remoteEventTrackerProvider;
    private Provider<com.dg.eqs.logic.online.remote.RemoteEventSource> remoteEventSourceProvider;
    /**
     * Top of the online events chain. The manager combines the remote event source, the notation
     * reader, gamification and the event level repository, and the same instance is handed to both
     * the event page and the events page presenters.
     */
    private Provider<com.dg.eqs.logic.online.EventManager> eventManagerProvider;
    /**
     * Wraps the Application held by AppModule. Settings storage, resources, Firebase analytics,
     * solved-levels storage, the three database creators, gamification sign-in, the gamification
     * client and the game clipboard all take it as input, so it is assigned in the very first
     * statement of initialize.
     */
    private Provider<Application> applicationProvider;
    private Provider<com.dg.eqs.base.settings.SettingsStorage> settingsStorageProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<com.dg.eqs.base.settings.SettingsDefaults> settingsDefaultsProvider;
    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    /**
     * One analytics tracker serves the settings tracker, the gamification tracker, the remote
     * event tracker and every game tracker built by game page components.
     */
    private Provider<com.dg.eqs.base.analytics.AnalyticsTracker> analyticsTrackerProvider;
    private Provider<com.dg.eqs.base.settings.SettingsTracker> settingsTrackerProvider;
    /**
     * Settings are built from storage, defaults and the settings tracker. The settings applier
     * reads them, and every assist presenter receives this same instance.
     */
    private Provider<com.dg.eqs.base.settings.Settings> settingsProvider;
    private Provider<com.dg.eqs.base.startup.SettingsApplier> settingsApplierProvider;
    private Provider<com.dg.eqs.base.stats.solved.storage.SolvedLevelsStorage> solvedLevelsStorageProvider;
    /**
     * The solved-levels counter is shared by the preset level repository, the app review button
     * and each standard progress recorder. All of them therefore hold one object.
     */
    private Provider<com.dg.eqs.base.stats.solved.SolvedLevelsCounter> solvedLevelsCounterProvider;
    /**
     * The formatter needs only the notation module. Draft presenters and game copiers read it, and
     * the application-level wiring in initialize never does.
     */
    private Provider<com.dg.eqs.logic.notation.NotationFormatter> notationFormatterProvider;
    private Provider<com.dg.eqs.logic.progression.presetlevel.PresetLevelCatalog> presetLevelCatalogProvider;
    private Provider<com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDatabaseCreator> presetLevelDatabaseCreatorProvider;
    private Provider<PresetLevelRoomDatabase> presetLevelRoomDatabaseProvider;
    private Provider<com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDao> presetLevelDaoProvider;
    /**
     * The shared reader goes to the preset, generated and event level mappers, to the event
     * manager and to every level builder.
     */
    private Provider<com.dg.eqs.logic.notation.NotationReader> notationReaderProvider;
    private Provider<com.dg.eqs.logic.notation.NotationWriter> notationWriterProvider;
    private Provider<com.dg.eqs.logic.progression.presetlevel.PresetLevelMapper> presetLevelMapperProvider;
    private Provider<com.dg.eqs.logic.progression.presetlevel.PresetLevelRepository> presetLevelRepositoryProvider;
    private Provider<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseCreator> generatedLevelDatabaseCreatorProvider;
    private Provider<GeneratedLevelRoomDatabase> generatedLevelRoomDatabaseProvider;
    private Provider<com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao> generatedLevelDaoProvider;
    private Provider<com.dg.eqs.logic.progression.generatedlevel.GeneratedLevelMapper> generatedLevelMapperProvider;
    private Provider<com.dg.eqs.logic.progression.generatedlevel.GeneratedLevelRepository> generatedLevelRepositoryProvider;
    /**
     * Feeds only the feedback message randomizers in game page components. Level generation draws
     * its randomness from GenerationModule's provideRandom instead.
     */
    private Provider<com.dg.eqs.base.random.RandomSource> randomSourceProvider;

    /**
     * On the first call, resolving settingsApplierProvider builds the applier from the settings
     * provider, and through it the storage, defaults, tracker, analytics and application chain set
     * up in initialize. Later calls reuse those instances. It returns the object it was given.
     */
    private Eqs injectEqs(Eqs eqs) {
        com.dg.eqs.Eqs_MembersInjector.injectSettingsApplier(eqs, settingsApplierProvider.get());
        return eqs;
    }

    /**
     * This is the only way to obtain a Builder, because the Builder constructor is private. The
     * Builder's build() then refuses to run without an AppModule.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Sets up the lazy providers in dependency order; no object is created here, so the cost of
     * databases, analytics or gamification is paid at the first get(). Many fields are assigned
     * inside the argument list of the factory that first needs them. Every field must be assigned
     * before a later statement reads it, because each factory keeps the provider reference it is
     * handed, and a field read too early would pass null.
     */
    private void initialize(AppModule appModule, NotationModule notationModule, ProgressionModule progressionModule,
            RemoteEventsModule remoteEventsModule) {
        // applicationProvider is assigned inside this call, and every later Android-bound factory
        // reads the field. Moving any of those statements above this one would hand them a null
        // provider.
        settingsStorageProvider = DoubleCheck.provider(AppModule_ProvideSettingsStorageFactory.create(appModule,
                applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule))));
        // Resources are derived from the application provider. The same resources provider later
        // supplies message texts and level templates to game page components.
        settingsDefaultsProvider = DoubleCheck.provider(AppModule_ProvideSettingsDefaultsFactory.create(appModule,
                resourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule, applicationProvider))));
        // The raw local Provider points at the same DoubleCheck instance as
        // settingsTrackerProvider. The nested assignments create the analytics tracker and its
        // Firebase analytics source here, because the settings tracker is their first consumer in
        // this method.
        Provider settingsTracker = settingsTrackerProvider = DoubleCheck.provider(AppModule_ProvideSettingsTrackerFactory.create(appModule,
                analyticsTrackerProvider = DoubleCheck.provider(AppModule_ProvideAnalyticsTrackerFactory.create(appModule,
                        firebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModule, applicationProvider))))));
        // Settings are wired from the storage, defaults and tracker set up above, and the applier
        // wraps settings. injectEqs later hands this applier to the application object.
        settingsApplierProvider = DoubleCheck.provider(AppModule_ProvideSettingsApplierFactory.create(appModule,
                settingsProvider = DoubleCheck.provider(AppModule_ProvideSettingsFactory.create(appModule, settingsStorageProvider,
                        settingsDefaultsProvider, settingsTracker))));
        // Solved-levels storage is assigned inside the counter's arguments. The counter must be in
        // place before the preset repository statement below, which reads
        // solvedLevelsCounterProvider.
        solvedLevelsCounterProvider = DoubleCheck.provider(AppModule_ProvideSolvedLevelsCounterFactory.create(appModule,
                solvedLevelsStorageProvider = DoubleCheck.provider(AppModule_ProvideSolvedLevelsStorageFactory.create(appModule, applicationProvider))));
        // The formatter has no inputs and only page components read it. The catalog, next, also
        // has no inputs, but it must precede the preset repository statement.
        notationFormatterProvider = DoubleCheck.provider(NotationModule_ProvideNotationFormatterFactory.create(notationModule));
        presetLevelCatalogProvider = DoubleCheck.provider(ProgressionModule_ProvidePresetLevelCatalogFactory.create(progressionModule));
        // Preset levels follow a creator, room database and DAO chain. The creator takes the
        // application, the room database takes the creator and the DAO takes the room database,
        // each as one shared instance. The generated and event level chains below repeat the same
        // three-step shape.
        presetLevelDaoProvider = DoubleCheck.provider(ProgressionModule_ProvidePresetLevelDaoFactory.create(progressionModule,
                presetLevelRoomDatabaseProvider = DoubleCheck.provider(ProgressionModule_ProvidePresetLevelRoomDatabaseFactory.create(progressionModule,
                        presetLevelDatabaseCreatorProvider = DoubleCheck.provider(
                                ProgressionModule_ProvidePresetLevelDatabaseCreatorFactory.create(progressionModule, applicationProvider))))));
        // The reader and the writer are shared by the preset, generated and event mappers. They
        // must be assigned here, before the first mapper statement reads them.
        notationReaderProvider = DoubleCheck.provider(NotationModule_ProvideNotationReaderFactory.create(notationModule));
        Provider notationWriter = notationWriterProvider = DoubleCheck.provider(NotationModule_ProvideNotationWriterFactory.create(notationModule));
        // The preset mapper gets the reader through its field and the writer through the local
        // alias. Both refer to the same providers that the other mappers receive.
        Provider presetLevelMapper = presetLevelMapperProvider = DoubleCheck.provider(
                ProgressionModule_ProvidePresetLevelMapperFactory.create(progressionModule, notationReaderProvider, notationWriter));
        // Of the three level repositories, only the preset one has four inputs: the solved-levels
        // counter, the catalog, the DAO and the mapper. The counter and catalog assignments above
        // must therefore stay before this line.
        presetLevelRepositoryProvider = DoubleCheck.provider(ProgressionModule_ProvidePresetLevelRepositoryFactory.create(progressionModule,
                solvedLevelsCounterProvider, presetLevelCatalogProvider, presetLevelDaoProvider, presetLevelMapper));
        generatedLevelDaoProvider = DoubleCheck.provider(ProgressionModule_ProvideGeneratedLevelDaoFactory.create(progressionModule,
                generatedLevelRoomDatabaseProvider = DoubleCheck.provider(ProgressionModule_ProvideGeneratedLevelRoomDatabaseFactory.create(progressionModule,
                        generatedLevelDatabaseCreatorProvider = DoubleCheck.provider(
                                ProgressionModule_ProvideGeneratedLevelDatabaseCreatorFactory.create(progressionModule, applicationProvider))))));
        // This statement reads notationWriterProvider directly instead of the local alias. Both
        // name the same DoubleCheck instance, so the generated mapper gets the same writer as the
        // preset mapper.
        Provider generatedLevelMapper = generatedLevelMapperProvider = DoubleCheck.provider(
                ProgressionModule_ProvideGeneratedLevelMapperFactory.create(progressionModule, notationReaderProvider, notationWriterProvider));
        // The generated repository takes only its DAO and mapper. Unlike the preset repository, it
        // gets no counter and no catalog.
        generatedLevelRepositoryProvider = DoubleCheck.provider(ProgressionModule_ProvideGeneratedLevelRepositoryFactory.create(progressionModule,
                generatedLevelDaoProvider, generatedLevelMapper));
        // The random source needs only AppModule and has no ordering constraint here. Only message
        // randomizers in game page components read it.
        randomSourceProvider = DoubleCheck.provider(AppModule_ProvideRandomSourceFactory.create(appModule));
        // The event level chain uses the same creator, room database and DAO shape. It must be
        // wired before the event manager statement at the end, which reads
        // eventLevelRepositoryProvider.
        eventLevelDaoProvider = DoubleCheck.provider(ProgressionModule_ProvideEventLevelDaoFactory.create(progressionModule,
                eventLevelRoomDatabaseProvider = DoubleCheck.provider(ProgressionModule_ProvideEventLevelRoomDatabaseFactory.create(progressionModule,
                        eventLevelDatabaseCreatorProvider = DoubleCheck.provider(
                                ProgressionModule_ProvideEventLevelDatabaseCreatorFactory.create(progressionModule, applicationProvider))))));
        Provider eventLevelMapper = eventLevelMapperProvider = DoubleCheck.provider(
                ProgressionModule_ProvideEventLevelMapperFactory.create(progressionModule, notationReaderProvider, notationWriterProvider));
        eventLevelRepositoryProvider = DoubleCheck.provider(ProgressionModule_ProvideEventLevelRepositoryFactory.create(progressionModule,
                eventLevelDaoProvider, eventLevelMapper));
        // Sign-in and the client both take the application, the tracker takes the shared analytics
        // tracker, and gamification combines all three. gamificationProvider must be assigned
        // before the event manager statement, and online page presenters also read it.
        gamificationSignInProvider = DoubleCheck.provider(AppModule_ProvideGamificationSignInFactory.create(appModule, applicationProvider));
        gamificationClientProvider = DoubleCheck.provider(AppModule_ProvideGamificationClientFactory.create(appModule, applicationProvider));
        Provider gamificationTracker = gamificationTrackerProvider = DoubleCheck.provider(
                AppModule_ProvideGamificationTrackerFactory.create(appModule, analyticsTrackerProvider));
        gamificationProvider = DoubleCheck.provider(AppModule_ProvideGamificationFactory.create(appModule, gamificationSignInProvider,
                gamificationClientProvider, gamificationTracker));
        // The remote database depends only on its module. The remote event source pairs it with
        // the remote event tracker, which reuses the shared analytics tracker.
        remoteDatabaseProvider = DoubleCheck.provider(RemoteEventsModule_ProvideRemoteDatabaseFactory.create(remoteEventsModule));
        Provider remoteEventTracker = remoteEventTrackerProvider = DoubleCheck.provider(
                RemoteEventsModule_ProvideRemoteEventTrackerFactory.create(remoteEventsModule, analyticsTrackerProvider));
        // The remote event source is assigned inline as the first argument, and nothing else in
        // this class reads it. The event manager also needs the notation reader, gamification and
        // the event level repository, which is why this statement comes last.
        eventManagerProvider = DoubleCheck.provider(RemoteEventsModule_ProvideEventManagerFactory.create(remoteEventsModule,
                remoteEventSourceProvider = DoubleCheck.provider(
                        RemoteEventsModule_ProvideRemoteEventSourceFactory.create(remoteEventsModule, remoteDatabaseProvider, remoteEventTracker)),
                notationReaderProvider, gamificationProvider, eventLevelRepositoryProvider));
    }

    /**
     * Gives the button the same counter instance that the preset repository and standard progress
     * recorders receive. The button and sessions therefore work on one object. The button itself
     * is returned.
     */
    private AppReviewButton injectAppReviewButton(AppReviewButton button) {
        com.dg.eqs.base.reviewing.AppReviewButton_MembersInjector.injectSolvedLevelsCounter(button, solvedLevelsCounterProvider.get());
        return button;
    }

    /**
     * Each call returns a new factory, and each create() builds a new level page component with a
     * fresh LevelPageModule. Nothing from the level page is kept between calls.
     */
    @Override
    public LevelPageComponent.Factory levelPageComponentFactory() {
        return new LevelPageComponentFactory();
    }

    /**
     * Injection changes the passed object in place, so the value returned by injectEqs is not
     * needed.
     */
    @Override
    public void inject(Eqs eqs) {
        injectEqs(eqs);
    }

    /**
     * Returns a new builder. It must be given a DraftModule before build(), because the draft
     * presenter reads its arguments from that module.
     */
    @Override
    public DraftComponent.Builder draftComponentBuilder() {
        return new DraftComponentBuilder();
    }

    /**
     * A fresh factory and module on every call. The events presenter still shares the
     * application-wide event manager.
     */
    @Override
    public EventsPageComponent.Factory eventsPageComponentFactory() {
        return new EventsPageComponentFactory();
    }

    @Override
    public AssistComponent.Factory assistComponentFactory() {
        return new AssistComponentFactory();
    }

    /**
     * Delegates to injectAppReviewButton, which fills in the shared solved-levels counter.
     */
    @Override
    public void inject(AppReviewButton button) {
        injectAppReviewButton(button);
    }

    /**
     * Each online page component built from this factory reads the one shared gamification
     * instance.
     */
    @Override
    public OnlinePageComponent.Factory onlinePageComponentFactory() {
        return new OnlinePageComponentFactory();
    }

    /**
     * A new builder on every call. The caller supplies only the GamePageModule, and build()
     * creates the seven rule, generation and feedback modules itself.
     */
    @Override
    public GamePageComponent.Builder gamePageComponentBuilder() {
        return new GamePageComponentBuilder();
    }

    /**
     * The caller must supply an EventPageModule, because the event presenter reads its event
     * arguments from that module.
     */
    @Override
    public EventPageComponent.Builder eventPageComponentBuilder() {
        return new EventPageComponentBuilder();
    }

    /**
     * The offline presenter built through this factory gets both shared level repositories.
     */
    @Override
    public OfflinePageComponent.Factory offlinePageComponentFactory() {
        return new OfflinePageComponentFactory();
    }

    /**
     * Only Builder.build() calls this constructor. It runs initialize before returning, so every
     * provider field is set before any entry point can be used.
     */
    private DaggerApplicationComponent(AppModule appModule, NotationModule notationModule, ProgressionModule progressionModule,
            RemoteEventsModule remoteEventsModule) {
        initialize(appModule, notationModule, progressionModule, remoteEventsModule);
    }

    /**
     * A non-static inner class, so it reads the outer component's shared settings provider. Each
     * injection builds a new assist presenter around that single Settings instance.
     */
    private final class AssistComponentImpl implements AssistComponent {
        private final AssistModule assistModule;

        private com.dg.eqs.page.assist.AssistPresenter assistPresenter() {
            return AssistModule_ProvideAssistPresenterFactory.provideAssistPresenter(assistModule,
                    (com.dg.eqs.base.settings.Settings) DaggerApplicationComponent.this.settingsProvider.get());
        }

        private AssistPage injectAssistPage(AssistPage page) {
            com.dg.eqs.page.assist.AssistPage_MembersInjector.injectPresenter(page, assistPresenter());
            return page;
        }

        @Override
        public void inject(AssistPage page) {
            injectAssistPage(page);
        }

        private AssistComponentImpl(AssistModule assistModule) {
            this.assistModule = assistModule;
        }
    }

    /**
     * Creates the assist module with its no-argument constructor, so callers never supply one.
     */
    private final class AssistComponentFactory implements AssistComponent.Factory {
        @Override
        public AssistComponent create() {
            return new AssistComponentImpl(new AssistModule());
        }
    }

    /**
     * Keeps the caller's module and reads event arguments from it on every presenter build. The
     * event manager comes from the shared singleton, so two event pages share one manager while
     * each keeps its own arguments.
     */
    private final class EventPageComponentImpl implements EventPageComponent {
        private final EventPageModule eventPageModule;

        /**
         * A new presenter on each call. It pairs the module's event arguments with the shared
         * event manager.
         */
        private com.dg.eqs.page.event.EventPresenter eventPresenter() {
            EventPageModule module = eventPageModule;
            return EventPageModule_ProvideEventPresenterFactory.provideEventPresenter(module,
                    EventPageModule_ProvideEventArgumentsFactory.provideEventArguments(module),
                    (com.dg.eqs.logic.online.EventManager) DaggerApplicationComponent.this.eventManagerProvider.get());
        }

        private EventPage injectEventPage(EventPage page) {
            com.dg.eqs.page.event.EventPage_MembersInjector.injectPresenter(page, eventPresenter());
            return page;
        }

        @Override
        public void inject(EventPage page) {
            injectEventPage(page);
        }

        private EventPageComponentImpl(EventPageModule eventPageModule) {
            this.eventPageModule = eventPageModule;
        }
    }

    /**
     * Collects the one required module. build() throws IllegalStateException if the module was
     * never set, and the setter throws NullPointerException on null, so the component never holds
     * a null module.
     */
    private final class EventPageComponentBuilder implements EventPageComponent.Builder {
        private EventPageModule eventPageModule;

        @Override
        public EventPageComponent build() {
            Preconditions.checkBuilderRequirement(eventPageModule, EventPageModule.class);
            return new EventPageComponentImpl(eventPageModule);
        }

        /**
         * The interface method routes through the typed setter, so both paths get the same null
         * check and return the builder for chaining.
         */
        @Override
        public EventPageComponent.Builder eventPageModule(EventPageModule module) {
            setEventPageModule(module);
            return this;
        }

        public EventPageComponentBuilder setEventPageModule(EventPageModule module) {
            Preconditions.checkNotNull(module);
            eventPageModule = (EventPageModule) module;
            return this;
        }
    }

    /**
     * Each injection builds an events presenter from the shared event manager and the module's
     * event list. It is the same manager the single-event page uses.
     */
    private final class EventsPageComponentImpl implements EventsPageComponent {
        private final EventsPageModule eventsPageModule;

        private com.dg.eqs.page.events.EventsPresenter eventsPresenter() {
            return EventsPageModule_ProvideEventsPresenterFactory.provideEventsPresenter(eventsPageModule,
                    (com.dg.eqs.logic.online.EventManager) DaggerApplicationComponent.this.eventManagerProvider.get(),
                    EventsPageModule_ProvideEventListFactory.provideEventList(eventsPageModule));
        }

        private EventsPage injectEventsPage(EventsPage page) {
            com.dg.eqs.page.events.EventsPage_MembersInjector.injectPresenter(page, eventsPresenter());
            return page;
        }

        @Override
        public void inject(EventsPage page) {
            injectEventsPage(page);
        }

        private EventsPageComponentImpl(EventsPageModule eventsPageModule) {
            this.eventsPageModule = eventsPageModule;
        }
    }

    /**
     * The events page needs no caller input, so a default module is created here.
     */
    private final class EventsPageComponentFactory implements EventsPageComponent.Factory {
        @Override
        public EventsPageComponent create() {
            return new EventsPageComponentImpl(new EventsPageModule());
        }
    }

    /**
     * The online presenter gets the one gamification instance that the event manager also depends
     * on.
     */
    private final class OnlinePageComponentImpl implements OnlinePageComponent {
        private final OnlinePageModule onlinePageModule;

        private OnlinePage injectOnlinePage(OnlinePage page) {
            com.dg.eqs.page.online.OnlinePage_MembersInjector.injectPresenter(page, onlinePresenter());
            return page;
        }

        private com.dg.eqs.page.online.OnlinePresenter onlinePresenter() {
            return OnlinePageModule_ProvideOnlinePresenterFactory.provideOnlinePresenter(onlinePageModule,
                    (com.dg.eqs.base.gamification.Gamification) DaggerApplicationComponent.this.gamificationProvider.get());
        }

        @Override
        public void inject(OnlinePage page) {
            injectOnlinePage(page);
        }

        private OnlinePageComponentImpl(OnlinePageModule onlinePageModule) {
            this.onlinePageModule = onlinePageModule;
        }
    }

    private final class OnlinePageComponentFactory implements OnlinePageComponent.Factory {
        @Override
        public OnlinePageComponent create() {
            return new OnlinePageComponentImpl(new OnlinePageModule());
        }
    }

    /**
     * Each injection pairs the shared generated and preset repositories with a level list read
     * from this component's module.
     */
    private final class LevelPageComponentImpl implements LevelPageComponent {
        private final LevelPageModule levelPageModule;

        private LevelPage injectLevelPage(LevelPage page) {
            com.dg.eqs.page.level.LevelPage_MembersInjector.injectPresenter(page, levelPresenter());
            return page;
        }

        /**
         * The argument order follows the module method: generated repository, preset repository,
         * then the level list.
         */
        private com.dg.eqs.page.level.LevelPresenter levelPresenter() {
            return LevelPageModule_ProvideLevelPresenterFactory.provideLevelPresenter(levelPageModule,
                    (com.dg.eqs.logic.progression.generatedlevel.GeneratedLevelRepository) DaggerApplicationComponent.this.generatedLevelRepositoryProvider.get(),
                    (com.dg.eqs.logic.progression.presetlevel.PresetLevelRepository) DaggerApplicationComponent.this.presetLevelRepositoryProvider.get(),
                    LevelPageModule_ProvideLevelListFactory.provideLevelList(levelPageModule));
        }

        @Override
        public void inject(LevelPage page) {
            injectLevelPage(page);
        }

        private LevelPageComponentImpl(LevelPageModule levelPageModule) {
            this.levelPageModule = levelPageModule;
        }
    }

    private final class LevelPageComponentFactory implements LevelPageComponent.Factory {
        @Override
        public LevelPageComponent create() {
            return new LevelPageComponentImpl(new LevelPageModule());
        }
    }

    /**
     * Owns the per-game graph. None of its helper methods cache anything: each call runs the
     * module methods again, along with every helper they depend on, so one gamePresenter() call
     * builds a whole new object tree. Application-wide objects still come from the outer
     * singletons: the analytics tracker, formatter, reader, random source, resources, application,
     * repositories and solved-levels counter.
     */
    private final class GamePageComponentImpl implements GamePageComponent {
        private final GamePageModule gamePageModule;
        private final FeedbackModule feedbackModule;
        private final GenerationModule generationModule;
        private final RuleModule ruleModule;
        private final ExpansionModule expansionModule;
        private final OrderingModule orderingModule;
        private final SimplificationModule simplificationModule;
        private final BalancingModule balancingModule;

        /**
         * Each simplification rule pairs its own pattern with a term comparator, and
         * provideTermComparator runs once per rule. One simplificationRules() build therefore
         * calls it five times, once each for sum, product, quotient, difference and power.
         */
        private com.dg.eqs.logic.transformation.rule.simplification.difference.DifferenceRule differenceRule() {
            SimplificationModule module = simplificationModule;
            return SimplificationModule_ProvideDifferenceRuleFactory.provideDifferenceRule(module,
                    SimplificationModule_ProvideDifferencePatternFactory.provideDifferencePattern(module),
                    SimplificationModule_ProvideTermComparatorFactory.provideTermComparator(simplificationModule));
        }

        private com.dg.eqs.logic.transformation.rule.simplification.power.PowerRule powerRule() {
            SimplificationModule module = simplificationModule;
            return SimplificationModule_ProvidePowerRuleFactory.providePowerRule(module,
                    SimplificationModule_ProvidePowerPatternFactory.providePowerPattern(module),
                    SimplificationModule_ProvideTermComparatorFactory.provideTermComparator(simplificationModule));
        }

        /**
         * Combines a division selector with both side rules. The build reaches divisorFinder()
         * twice, once through each side's extractor. Together with quotientRule(), one rule set
         * therefore makes three provideQuotientPattern calls.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.division.DivisionBalancing divisionBalancing() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideDivisionBalancingFactory.provideDivisionBalancing(module,
                    BalancingModule_ProvideDivisionSelectorFactory.provideDivisionSelector(module), leftDivision(), rightDivision());
        }

        /**
         * Expansion rules follow the same shape as simplification rules: a pattern plus a
         * comparator. provideExpansionComparator runs once per rule, so four times for one
         * expansionRules() build.
         */
        private com.dg.eqs.logic.transformation.rule.expansion.distribution.DistributionRule distributionRule() {
            ExpansionModule module = expansionModule;
            return ExpansionModule_ProvideDistributionRuleFactory.provideDistributionRule(module,
                    ExpansionModule_ProvideDistributionPatternFactory.provideDistributionPattern(module),
                    ExpansionModule_ProvideExpansionComparatorFactory.provideExpansionComparator(expansionModule));
        }

        private com.dg.eqs.logic.transformation.rule.expansion.bracket.BracketRule bracketRule() {
            ExpansionModule module = expansionModule;
            return ExpansionModule_ProvideBracketRuleFactory.provideBracketRule(module,
                    ExpansionModule_ProvideBracketPatternFactory.provideBracketPattern(module),
                    ExpansionModule_ProvideExpansionComparatorFactory.provideExpansionComparator(expansionModule));
        }

        private com.dg.eqs.logic.transformation.rule.expansion.sign.SignRule signRule() {
            ExpansionModule module = expansionModule;
            return ExpansionModule_ProvideSignRuleFactory.provideSignRule(module,
                    ExpansionModule_ProvideSignPatternFactory.provideSignPattern(module),
                    ExpansionModule_ProvideExpansionComparatorFactory.provideExpansionComparator(expansionModule));
        }

        private com.dg.eqs.logic.transformation.rule.expansion.fraction.FractionRule fractionRule() {
            ExpansionModule module = expansionModule;
            return ExpansionModule_ProvideFractionRuleFactory.provideFractionRule(module,
                    ExpansionModule_ProvideFractionPatternFactory.provideFractionPattern(module),
                    ExpansionModule_ProvideExpansionComparatorFactory.provideExpansionComparator(expansionModule));
        }

        private com.dg.eqs.logic.transformation.rule.simplification.sum.SumRule sumRule() {
            SimplificationModule module = simplificationModule;
            return SimplificationModule_ProvideSumRuleFactory.provideSumRule(module,
                    SimplificationModule_ProvideSumPatternFactory.provideSumPattern(module),
                    SimplificationModule_ProvideTermComparatorFactory.provideTermComparator(simplificationModule));
        }

        private com.dg.eqs.logic.transformation.rule.simplification.product.ProductRule productRule() {
            SimplificationModule module = simplificationModule;
            return SimplificationModule_ProvideProductRuleFactory.provideProductRule(module,
                    SimplificationModule_ProvideProductPatternFactory.provideProductPattern(module),
                    SimplificationModule_ProvideTermComparatorFactory.provideTermComparator(simplificationModule));
        }

        private com.dg.eqs.logic.transformation.rule.simplification.quotient.QuotientRule quotientRule() {
            SimplificationModule module = simplificationModule;
            return SimplificationModule_ProvideQuotientRuleFactory.provideQuotientRule(module,
                    SimplificationModule_ProvideQuotientPatternFactory.provideQuotientPattern(module),
                    SimplificationModule_ProvideTermComparatorFactory.provideTermComparator(simplificationModule));
        }

        /**
         * Division balancing takes the simplification module's quotient pattern to locate
         * divisors. Together with factorFinder, this is where the balancing graph depends on the
         * simplification module.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.division.side.DivisorFinder divisorFinder() {
            return BalancingModule_ProvideDivisorFinderFactory.provideDivisorFinder(balancingModule,
                    SimplificationModule_ProvideQuotientPatternFactory.provideQuotientPattern(simplificationModule));
        }

        /**
         * The left and right validators each get their own provideDivisionChecker call, so one
         * division balancing build makes two.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.division.side.left.LeftDivisorValidator leftDivisorValidator() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideLeftDivisorValidatorFactory.provideLeftDivisorValidator(module,
                    BalancingModule_ProvideDivisionCheckerFactory.provideDivisionChecker(module));
        }

        private com.dg.eqs.logic.transformation.rule.balancing.division.side.left.LeftDivisorExtractor leftDivisorExtractor() {
            return BalancingModule_ProvideLeftDivisorExtractorFactory.provideLeftDivisorExtractor(balancingModule, divisorFinder());
        }

        /**
         * The module method takes the extractor first and the validator second. Each side builds
         * its own extractor and its own divisor finder.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.division.side.left.LeftDivision leftDivision() {
            return BalancingModule_ProvideLeftDivisionFactory.provideLeftDivision(balancingModule, leftDivisorExtractor(),
                    leftDivisorValidator());
        }

        private com.dg.eqs.logic.transformation.rule.balancing.division.side.right.RightDivisorValidator rightDivisorValidator() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideRightDivisorValidatorFactory.provideRightDivisorValidator(module,
                    BalancingModule_ProvideDivisionCheckerFactory.provideDivisionChecker(module));
        }

        private com.dg.eqs.logic.transformation.rule.balancing.division.side.right.RightDivisorExtractor rightDivisorExtractor() {
            return BalancingModule_ProvideRightDivisorExtractorFactory.provideRightDivisorExtractor(balancingModule, divisorFinder());
        }

        private com.dg.eqs.logic.transformation.rule.balancing.division.side.right.RightDivision rightDivision() {
            return BalancingModule_ProvideRightDivisionFactory.provideRightDivision(balancingModule, rightDivisorExtractor(),
                    rightDivisorValidator());
        }

        /**
         * Multiplication balancing takes the simplification module's product pattern. Through the
         * left and right extractors, together with productRule(), one rule set makes three
         * provideProductPattern calls.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.FactorFinder factorFinder() {
            return BalancingModule_ProvideFactorFinderFactory.provideFactorFinder(balancingModule,
                    SimplificationModule_ProvideProductPatternFactory.provideProductPattern(simplificationModule));
        }

        /**
         * As on the division side, each side validator gets its own provideMultiplicationChecker
         * call, two per multiplication balancing build.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.left.LeftFactorValidator leftFactorValidator() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideLeftFactorValidatorFactory.provideLeftFactorValidator(module,
                    BalancingModule_ProvideMultiplicationCheckerFactory.provideMultiplicationChecker(module));
        }

        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.left.LeftFactorExtractor leftFactorExtractor() {
            return BalancingModule_ProvideLeftFactorExtractorFactory.provideLeftFactorExtractor(balancingModule, factorFinder());
        }

        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.left.LeftMultiplication leftMultiplication() {
            return BalancingModule_ProvideLeftMultiplicationFactory.provideLeftMultiplication(balancingModule, leftFactorExtractor(),
                    leftFactorValidator());
        }

        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.right.RightFactorValidator rightFactorValidator() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideRightFactorValidatorFactory.provideRightFactorValidator(module,
                    BalancingModule_ProvideMultiplicationCheckerFactory.provideMultiplicationChecker(module));
        }

        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.right.RightFactorExtractor rightFactorExtractor() {
            return BalancingModule_ProvideRightFactorExtractorFactory.provideRightFactorExtractor(balancingModule, factorFinder());
        }

        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.side.right.RightMultiplication rightMultiplication() {
            return BalancingModule_ProvideRightMultiplicationFactory.provideRightMultiplication(balancingModule, rightFactorExtractor(),
                    rightFactorValidator());
        }

        /**
         * Praise and encouragement each call messageRandomizer() separately. A message picker
         * therefore holds two randomizers, each built with its own MessageTexts but the same
         * shared RandomSource and Resources.
         */
        private com.dg.eqs.logic.feedback.message.selection.source.PraiseMessages praiseMessages() {
            return FeedbackModule_ProvidePraiseMessagesFactory.providePraiseMessages(feedbackModule, messageRandomizer());
        }

        private com.dg.eqs.logic.feedback.message.selection.source.EncouragementMessages encouragementMessages() {
            return FeedbackModule_ProvideEncouragementMessagesFactory.provideEncouragementMessages(feedbackModule, messageRandomizer());
        }

        /**
         * Draws on the application-wide random source rather than GenerationModule's
         * provideRandom, so feedback and level generation get their randomness from different
         * providers.
         */
        private com.dg.eqs.logic.feedback.message.selection.source.MessageRandomizer messageRandomizer() {
            return FeedbackModule_ProvideMessageRandomizerFactory.provideMessageRandomizer(feedbackModule,
                    (com.dg.eqs.base.random.RandomSource) DaggerApplicationComponent.this.randomSourceProvider.get(), messageTexts());
        }

        /**
         * Reads texts through the shared Resources. It is called once per randomizer, so twice per
         * message picker.
         */
        private com.dg.eqs.logic.feedback.message.selection.source.MessageTexts messageTexts() {
            return FeedbackModule_ProvideMessageTextsFactory.provideMessageTexts(feedbackModule,
                    (Resources) DaggerApplicationComponent.this.resourcesProvider.get());
        }

        /**
         * Praise messages come first and encouragement messages second, matching the parameter
         * order of the module method.
         */
        private com.dg.eqs.logic.feedback.message.selection.MessagePicker messagePicker() {
            return FeedbackModule_ProvideMessagePickerFactory.provideMessagePicker(feedbackModule, praiseMessages(), encouragementMessages());
        }

        /**
         * Mirrors divisionBalancing: a multiplication selector with left and right side rules,
         * each with its own extractor, finder and validator.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.multiplication.MultiplicationBalancing multiplicationBalancing() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideMultiplicationBalancingFactory.provideMultiplicationBalancing(module,
                    BalancingModule_ProvideMultiplicationSelectorFactory.provideMultiplicationSelector(module), leftMultiplication(),
                    rightMultiplication());
        }

        /**
         * A selector plus five rules in the order sum, product, quotient, difference and power.
         * Every rule is built fresh on each call.
         */
        private com.dg.eqs.logic.transformation.rule.simplification.SimplificationRules simplificationRules() {
            SimplificationModule module = simplificationModule;
            return SimplificationModule_ProvideSimplificationRulesFactory.provideSimplificationRules(module,
                    SimplificationModule_ProvideSimplificationSelectorFactory.provideSimplificationSelector(module), sumRule(), productRule(),
                    quotientRule(), differenceRule(), powerRule());
        }

        /**
         * A selector plus four rules in the order distribution, bracket, sign and fraction, each
         * with its own comparator call.
         */
        private com.dg.eqs.logic.transformation.rule.expansion.ExpansionRules expansionRules() {
            ExpansionModule module = expansionModule;
            return ExpansionModule_ProvideExpansionRulesFactory.provideExpansionRules(module,
                    ExpansionModule_ProvideExpansionSelectorFactory.provideExpansionSelector(module), distributionRule(), bracketRule(),
                    signRule(), fractionRule());
        }

        /**
         * Combines a template picker, a random term picker, the shared notation reader and the
         * generation limits. The two pickers each call equationRandomizer(), so one level builder
         * triggers two provideRandom calls.
         */
        private com.dg.eqs.logic.generation.level.part.LevelBuilder levelBuilder() {
            return GenerationModule_ProvideLevelBuilderFactory.provideLevelBuilder(generationModule, templatePicker(), randomTermPicker(),
                    (com.dg.eqs.logic.notation.NotationReader) DaggerApplicationComponent.this.notationReaderProvider.get(),
                    GenerationModule_ProvideGenerationLimitsFactory.provideGenerationLimits(generationModule));
        }

        /**
         * Templates are loaded through the shared Resources, and each template picker build calls
         * this again.
         */
        private com.dg.eqs.logic.generation.level.part.LevelTemplates levelTemplates() {
            return GenerationModule_ProvideLevelTemplatesFactory.provideLevelTemplates(generationModule,
                    (Resources) DaggerApplicationComponent.this.resourcesProvider.get());
        }

        private com.dg.eqs.logic.generation.level.part.RandomTermPicker randomTermPicker() {
            return GenerationModule_ProvideRandomTermPickerFactory.provideRandomTermPicker(generationModule, equationRandomizer());
        }

        private com.dg.eqs.logic.generation.level.part.TemplatePicker templatePicker() {
            return GenerationModule_ProvideTemplatePickerFactory.provideTemplatePicker(generationModule, levelTemplates(),
                    equationRandomizer());
        }

        /**
         * Gives the session provider game arguments plus a new standard-session factory and a new
         * event-session builder; the provider decides which one it uses. Both nested types are
         * inner classes of this component, so the sessions they build take the rule set and level
         * generator from it.
         */
        private com.dg.eqs.logic.session.SessionProvider sessionProvider() {
            GamePageModule module = gamePageModule;
            return GamePageModule_ProvideSessionProviderFactory.provideSessionProvider(module,
                    GamePageModule_ProvideGameArgumentsFactory.provideGameArguments(module), new StandardSessionComponentFactory(),
                    new EventSessionComponentBuilder());
        }

        /**
         * Pairs the shared formatter with a new clipboard, which itself wraps the shared
         * Application.
         */
        private com.dg.eqs.page.game.GameCopier gameCopier() {
            return GamePageModule_ProvideGameCopierFactory.provideGameCopier(gamePageModule,
                    (com.dg.eqs.logic.notation.NotationFormatter) DaggerApplicationComponent.this.notationFormatterProvider.get(),
                    gameClipboard());
        }

        /**
         * Root of the per-game graph. Each build reads game arguments from the module twice, once
         * here and once inside sessionProvider(). The feedback timing comes straight from the
         * feedback module.
         */
        private com.dg.eqs.page.game.GamePresenter gamePresenter() {
            GamePageModule module = gamePageModule;
            return GamePageModule_ProvideGamePresenterFactory.provideGamePresenter(module,
                    GamePageModule_ProvideGameArgumentsFactory.provideGameArguments(module), gameCopier(), gameTracker(), sessionProvider(),
                    feedbackProvider(), FeedbackModule_ProvideFeedbackTimingFactory.provideFeedbackTiming(feedbackModule));
        }

        private com.dg.eqs.page.game.GameClipboard gameClipboard() {
            return GamePageModule_ProvideGameClipboardFactory.provideGameClipboard(gamePageModule,
                    (Application) DaggerApplicationComponent.this.applicationProvider.get());
        }

        /**
         * Every game tracker wraps the one analytics tracker, so game, settings, gamification and
         * remote event tracking all go through it.
         */
        private com.dg.eqs.page.game.GameTracker gameTracker() {
            return GamePageModule_ProvideGameTrackerFactory.provideGameTracker(gamePageModule,
                    (com.dg.eqs.base.analytics.AnalyticsTracker) DaggerApplicationComponent.this.analyticsTrackerProvider.get());
        }

        /**
         * Wraps a fresh level builder. Each standard level source calls this, so every standard
         * session gets its own generator chain.
         */
        private com.dg.eqs.logic.generation.level.LevelGenerator levelGenerator() {
            return GenerationModule_ProvideLevelGeneratorFactory.provideLevelGenerator(generationModule, levelBuilder());
        }

        /**
         * Calls provideRandom on this component's generation module every time it runs, and caches
         * nothing.
         */
        private com.dg.eqs.logic.generation.EquationRandomizer equationRandomizer() {
            GenerationModule module = this.generationModule;
            return GenerationModule_ProvideEquationRandomizerFactory.provideEquationRandomizer(module,
                    GenerationModule_ProvideRandomFactory.provideRandom(module));
        }

        /**
         * A shift selector plus the addition, subtraction, negation and zero shifts, all read
         * fresh from the balancing module in that parameter order.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.TermShiftRule termShiftRule() {
            BalancingModule module = balancingModule;
            return BalancingModule_ProvideTermShiftRuleFactory.provideTermShiftRule(module,
                    BalancingModule_ProvideShiftSelectorFactory.provideShiftSelector(module),
                    BalancingModule_ProvideAdditionShiftFactory.provideAdditionShift(balancingModule),
                    BalancingModule_ProvideSubtractionShiftFactory.provideSubtractionShift(balancingModule),
                    BalancingModule_ProvideNegationShiftFactory.provideNegationShift(balancingModule),
                    BalancingModule_ProvideZeroShiftFactory.provideZeroShift(balancingModule));
        }

        /**
         * Groups the term shift, multiplication balancing and division balancing, each built anew
         * on this call.
         */
        private com.dg.eqs.logic.transformation.rule.balancing.BalancingRules balancingRules() {
            return BalancingModule_ProvideBalancingRulesFactory.provideBalancingRules(balancingModule, termShiftRule(),
                    multiplicationBalancing(), divisionBalancing());
        }

        /**
         * The sorter receives variable, constant and sign orders, each from its own module call.
         */
        private com.dg.eqs.logic.transformation.rule.ordering.TermSorter termSorter() {
            OrderingModule module = this.orderingModule;
            return OrderingModule_ProvideTermSorterFactory.provideTermSorter(module,
                    OrderingModule_ProvideVariableOrderFactory.provideVariableOrder(module),
                    OrderingModule_ProvideConstantOrderFactory.provideConstantOrder(this.orderingModule),
                    OrderingModule_ProvideSignOrderFactory.provideSignOrder(this.orderingModule));
        }

        /**
         * The sorter comes before the grouper in the module method's parameters. Each is built
         * fresh.
         */
        private com.dg.eqs.logic.transformation.rule.ordering.OrderingRules orderingRules() {
            return OrderingModule_ProvideOrderingRulesFactory.provideOrderingRules(orderingModule, termSorter(), termGrouper());
        }

        /**
         * Pairs a grouping selector with a grouping comparator from the ordering module.
         */
        private com.dg.eqs.logic.transformation.rule.ordering.grouping.TermGrouper termGrouper() {
            OrderingModule module = this.orderingModule;
            return OrderingModule_ProvideTermGrouperFactory.provideTermGrouper(module,
                    OrderingModule_ProvideGroupingSelectorFactory.provideGroupingSelector(module),
                    OrderingModule_ProvideGroupingComparatorFactory.provideGroupingComparator(this.orderingModule));
        }

        /**
         * Building the presenter here runs the whole presenter tree, but not the rule set. The
         * session provider only receives the factory and the builder, and the rule set is built
         * later, when a session's session() runs.
         */
        private GamePage injectGamePage(GamePage page) {
            com.dg.eqs.page.game.GamePage_MembersInjector.injectPresenter(page, gamePresenter());
            return page;
        }

        /**
         * Built afresh each time a standard or event session() runs. It combines a rule selector
         * with the expansion, ordering, simplification and balancing groups, in that order, and
         * page injection never calls it.
         */
        private com.dg.eqs.logic.transformation.rule.RuleSet ruleSet() {
            RuleModule module = ruleModule;
            return RuleModule_ProvideRuleSetFactory.provideRuleSet(module, RuleModule_ProvideRuleSelectorFactory.provideRuleSelector(module),
                    expansionRules(), orderingRules(), simplificationRules(), balancingRules());
        }

        /**
         * Wraps a message picker, which holds its own pair of message sources and randomizers.
         */
        private com.dg.eqs.logic.feedback.message.FeedbackProvider feedbackProvider() {
            return FeedbackModule_ProvideFeedbackProviderFactory.provideFeedbackProvider(feedbackModule, messagePicker());
        }

        @Override
        public void inject(GamePage page) {
            injectGamePage(page);
        }

        /**
         * Stores the eight modules. build() supplies every module except the game page module,
         * which comes from the caller.
         */
        private GamePageComponentImpl(GamePageModule gamePageModule, RuleModule ruleModule, ExpansionModule expansionModule,
                OrderingModule orderingModule, SimplificationModule simplificationModule, BalancingModule balancingModule,
                GenerationModule generationModule, FeedbackModule feedbackModule) {
            this.gamePageModule = gamePageModule;
            this.feedbackModule = feedbackModule;
            this.generationModule = generationModule;
            this.ruleModule = ruleModule;
            this.expansionModule = expansionModule;
            this.orderingModule = orderingModule;
            this.simplificationModule = simplificationModule;
            this.balancingModule = balancingModule;
        }

        /**
         * An event session reads levels through all three shared repositories and its event
         * arguments from the caller's module. The rule set comes from the enclosing game
         * component.
         */
        private final class EventSessionComponentImpl implements EventSessionComponent {
            private final EventSessionModule eventSessionModule;

            /**
             * Event arguments come from this session's module. The event, preset and generated
             * repositories are the application-wide singletons.
             */
            private com.dg.eqs.logic.session.event.EventLevelSource eventLevelSource() {
                EventSessionModule module = eventSessionModule;
                return EventSessionModule_ProvideEventLevelSourceFactory.provideEventLevelSource(module,
                        EventSessionModule_ProvideEventArgumentsFactory.provideEventArguments(module),
                        (com.dg.eqs.logic.progression.eventlevel.EventLevelRepository) DaggerApplicationComponent.this.eventLevelRepositoryProvider.get(),
                        (com.dg.eqs.logic.progression.presetlevel.PresetLevelRepository) DaggerApplicationComponent.this.presetLevelRepositoryProvider.get(),
                        (com.dg.eqs.logic.progression.generatedlevel.GeneratedLevelRepository) DaggerApplicationComponent.this.generatedLevelRepositoryProvider.get());
            }

            /**
             * Each call returns a new event session with a fresh level source, progress recorder,
             * options and rule set. The progress recorder and options come straight from the
             * module.
             */
            @Override
            public com.dg.eqs.logic.session.event.EventSession session() {
                return EventSessionModule_ProvideEventSessionFactory.provideEventSession(eventSessionModule, eventLevelSource(),
                        EventSessionModule_ProvideEventProgressRecorderFactory.provideEventProgressRecorder(eventSessionModule),
                        EventSessionModule_ProvideEventSessionOptionsFactory.provideEventSessionOptions(eventSessionModule),
                        GamePageComponentImpl.this.ruleSet());
            }

            private EventSessionComponentImpl(EventSessionModule eventSessionModule) {
                this.eventSessionModule = eventSessionModule;
            }
        }

        /**
         * Same contract as the other builders: build() throws IllegalStateException without a
         * module, and the setter rejects null with NullPointerException.
         */
        private final class EventSessionComponentBuilder implements EventSessionComponent.Builder {
            private EventSessionModule eventSessionModule;

            @Override
            public EventSessionComponent build() {
                Preconditions.checkBuilderRequirement(eventSessionModule, EventSessionModule.class);
                return new EventSessionComponentImpl(eventSessionModule);
            }

            @Override
            public EventSessionComponent.Builder eventSessionModule(EventSessionModule module) {
                setEventSessionModule(module);
                return this;
            }

            public EventSessionComponentBuilder setEventSessionModule(EventSessionModule module) {
                Preconditions.checkNotNull(module);
                eventSessionModule = (EventSessionModule) module;
                return this;
            }
        }

        /**
         * A standard session takes its progress recorder from the shared solved-levels counter,
         * and its level source from both shared repositories plus a new level generator from the
         * game component.
         */
        private final class StandardSessionComponentImpl implements StandardSessionComponent {
            private final StandardSessionModule standardSessionModule;

            private com.dg.eqs.logic.session.standard.StandardProgressRecorder standardProgressRecorder() {
                return StandardSessionModule_ProvideStandardProgressRecorderFactory.provideStandardProgressRecorder(standardSessionModule,
                        (com.dg.eqs.base.stats.solved.SolvedLevelsCounter) DaggerApplicationComponent.this.solvedLevelsCounterProvider.get());
            }

            /**
             * The level generator is the only non-shared input. It comes from the enclosing game
             * component through the qualified this.
             */
            private com.dg.eqs.logic.session.standard.StandardLevelSource standardLevelSource() {
                return StandardSessionModule_ProvideStandardLevelSourceFactory.provideStandardLevelSource(standardSessionModule,
                        (com.dg.eqs.logic.progression.presetlevel.PresetLevelRepository) DaggerApplicationComponent.this.presetLevelRepositoryProvider.get(),
                        (com.dg.eqs.logic.progression.generatedlevel.GeneratedLevelRepository) DaggerApplicationComponent.this.generatedLevelRepositoryProvider.get(),
                        GamePageComponentImpl.this.levelGenerator());
            }

            /**
             * Every call builds a new session, and with it a new rule set from the enclosing game
             * component.
             */
            @Override
            public com.dg.eqs.logic.session.standard.StandardSession session() {
                return StandardSessionModule_ProvideStandardSessionFactory.provideStandardSession(standardSessionModule,
                        standardLevelSource(), standardProgressRecorder(),
                        StandardSessionModule_ProvideStandardSessionOptionsFactory.provideStandardSessionOptions(standardSessionModule),
                        GamePageComponentImpl.this.ruleSet());
            }

            private StandardSessionComponentImpl(StandardSessionModule standardSessionModule) {
                this.standardSessionModule = standardSessionModule;
            }
        }

        /**
         * Standard sessions need no caller input, so a default StandardSessionModule is created on
         * each create().
         */
        private final class StandardSessionComponentFactory implements StandardSessionComponent.Factory {
            @Override
            public StandardSessionComponent create() {
                return new StandardSessionComponentImpl(new StandardSessionModule());
            }
        }
    }

    /**
     * Holds the caller's GamePageModule. Every other module the game component needs is created in
     * build(), so two builds from one builder share only the game page module.
     */
    private final class GamePageComponentBuilder implements GamePageComponent.Builder {
        private GamePageModule gamePageModule;

        @Override
        public GamePageComponent build() {
            // Throws IllegalStateException when gamePageModule was never set, before any of the
            // seven default modules is created.
            Preconditions.checkBuilderRequirement(gamePageModule, GamePageModule.class);
            return new GamePageComponentImpl(gamePageModule, new RuleModule(), new ExpansionModule(), new OrderingModule(),
                    new SimplificationModule(), new BalancingModule(), new GenerationModule(), new FeedbackModule());
        }

        @Override
        public GamePageComponent.Builder gamePageModule(GamePageModule module) {
            setGamePageModule(module);
            return this;
        }

        public GamePageComponentBuilder setGamePageModule(GamePageModule module) {
            Preconditions.checkNotNull(module);
            gamePageModule = (GamePageModule) module;
            return this;
        }
    }

    /**
     * Each injection builds an offline presenter from the shared preset and generated
     * repositories.
     */
    private final class OfflinePageComponentImpl implements OfflinePageComponent {
        private final OfflinePageModule offlinePageModule;

        private OfflinePage injectOfflinePage(OfflinePage page) {
            com.dg.eqs.page.offline.OfflinePage_MembersInjector.injectPresenter(page, offlinePresenter());
            return page;
        }

        private com.dg.eqs.page.offline.OfflinePresenter offlinePresenter() {
            return OfflinePageModule_ProvideOfflinePresenterFactory.provideOfflinePresenter(offlinePageModule,
                    (com.dg.eqs.logic.progression.presetlevel.PresetLevelRepository) DaggerApplicationComponent.this.presetLevelRepositoryProvider.get(),
                    (com.dg.eqs.logic.progression.generatedlevel.GeneratedLevelRepository) DaggerApplicationComponent.this.generatedLevelRepositoryProvider.get());
        }

        @Override
        public void inject(OfflinePage page) {
            injectOfflinePage(page);
        }

        private OfflinePageComponentImpl(OfflinePageModule offlinePageModule) {
            this.offlinePageModule = offlinePageModule;
        }
    }

    private final class OfflinePageComponentFactory implements OfflinePageComponent.Factory {
        @Override
        public OfflinePageComponent create() {
            return new OfflinePageComponentImpl(new OfflinePageModule());
        }
    }

    /**
     * The draft presenter pairs the shared formatter with arguments read from the caller's
     * DraftModule.
     */
    private final class DraftComponentImpl implements DraftComponent {
        private final DraftModule draftModule;

        /**
         * A new presenter on each call. The formatter is the one shared instance, and the
         * arguments come from this component's module.
         */
        private com.dg.eqs.core.visualization.DraftPresenter draftPresenter() {
            return DraftModule_ProvideDraftPresenterFactory.provideDraftPresenter(draftModule,
                    (com.dg.eqs.logic.notation.NotationFormatter) DaggerApplicationComponent.this.notationFormatterProvider.get(),
                    DraftModule_ProvideDraftArgumentsFactory.provideDraftArguments(draftModule));
        }

        private DraftPanel injectDraftPanel(DraftPanel panel) {
            com.dg.eqs.core.visualization.DraftPanel_MembersInjector.injectPresenter(panel, draftPresenter());
            return panel;
        }

        @Override
        public void inject(DraftPanel panel) {
            injectDraftPanel(panel);
        }

        private DraftComponentImpl(DraftModule draftModule) {
            this.draftModule = draftModule;
        }
    }

    /**
     * Same builder contract as the event page: the module must be set, and set to a non-null
     * value, before build().
     */
    private final class DraftComponentBuilder implements DraftComponent.Builder {
        private DraftModule draftModule;

        @Override
        public DraftComponent build() {
            Preconditions.checkBuilderRequirement(draftModule, DraftModule.class);
            return new DraftComponentImpl(draftModule);
        }

        @Override
        public DraftComponent.Builder draftModule(DraftModule module) {
            setDraftModule(module);
            return this;
        }

        public DraftComponentBuilder setDraftModule(DraftModule module) {
            Preconditions.checkNotNull(module);
            draftModule = (DraftModule) module;
            return this;
        }
    }

    /**
     * The only setter is for appModule. build() fills each of the notation, progression and remote
     * events modules that is still null with an instance from its no-argument constructor.
     */
    public static final class Builder {
        private AppModule appModule;
        private NotationModule notationModule;
        private ProgressionModule progressionModule;
        private RemoteEventsModule remoteEventsModule;

        /**
         * Rejects null with NullPointerException. A later call replaces the earlier module.
         */
        public Builder appModule(AppModule module) {
            Preconditions.checkNotNull(module);
            appModule = (AppModule) module;
            return this;
        }

        /**
         * Throws IllegalStateException when appModule was never set. Calling build() again yields
         * a separate component with its own singletons, while the module objects stored by the
         * first build are reused.
         */
        public AppComponent build() {
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (notationModule == null) {
                notationModule = new NotationModule();
            }
            if (progressionModule == null) {
                progressionModule = new ProgressionModule();
            }
            if (remoteEventsModule == null) {
                remoteEventsModule = new RemoteEventsModule();
            }
            return new DaggerApplicationComponent(appModule, notationModule, progressionModule, remoteEventsModule);
        }

        /**
         * Private, so instances come only from DaggerApplicationComponent.builder().
         */
        private Builder() {}
    }
}
