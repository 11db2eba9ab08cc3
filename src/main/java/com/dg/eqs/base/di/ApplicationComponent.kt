/*
 * Builds every dependency the app's pages need. Shared services, databases and mappers are lazy
 * properties, so each is created on its first read and reused from then on. Step executors, touch
 * controllers, level flows and pencils are built anew on every call, so each page gets its own.
 * Each page builder returns an anonymous component whose inject method writes a view model
 * factory, screen or draft builder into the page. Builders that have a module setter need that
 * setter called before the component injects, or reading the lateinit module throws.
 */
package com.dg.eqs.base.di

import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.Eqs
import com.dg.eqs.base.analytics.AnalyticsLogger
import com.dg.eqs.base.billing.BillingService
import com.dg.eqs.base.di.module.GamePageModule
import com.dg.eqs.base.di.module.VisualizationModule
import com.dg.eqs.base.executor.BackgroundExecutorImpl
import com.dg.eqs.base.extensions.getDimensionInFloat
import com.dg.eqs.base.extensions.getDimensionInInt
import com.dg.eqs.base.factory.EventModule
import com.dg.eqs.base.factory.RepositoryModule
import com.dg.eqs.base.font.Font
import com.dg.eqs.base.gamification.GoogleGamesService
import com.dg.eqs.base.persistence.offline.OfflinePersistence
import com.dg.eqs.base.reviewing.AppReviewButton
import com.dg.eqs.base.reviewing.ReviewButtonHelper
import com.dg.eqs.choosing.widening.WideningDelayer
import com.dg.eqs.choosing.widening.WideningMerger
import com.dg.eqs.choosing.widening.WideningPropagator
import com.dg.eqs.choosing.widening.WideningTiming
import com.dg.eqs.core.interaction.scroll.ScrollTracker
import com.dg.eqs.core.level.generated.ExerciseGenerator
import com.dg.eqs.core.level.generated.GeneratedLevelDatabase
import com.dg.eqs.core.level.preset.PresetLevelDatabase
import com.dg.eqs.core.link.operation.selection.check.MixedTermsChecker
import com.dg.eqs.core.link.operation.selection.check.ReducibleShapeChecker
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceCalculator
import com.dg.eqs.core.link.operation.selection.single.reduce.SingleSelectionReduceDetector
import com.dg.eqs.core.link.operation.selection.single.reduce.forward.ForwardReduceCalculator
import com.dg.eqs.core.link.operation.selection.single.reduce.forward.ForwardReduceDetector
import com.dg.eqs.core.link.operation.selection.single.reduce.forward.ForwardReduceResolver
import com.dg.eqs.core.link.operation.selection.single.reduce.inverse.InverseReduceCalculator
import com.dg.eqs.core.link.operation.selection.single.reduce.inverse.InverseReduceDetector
import com.dg.eqs.core.link.operation.selection.single.reduce.inverse.InverseReduceResolver
import com.dg.eqs.core.link.selection.condensing.SelectionCalculator
import com.dg.eqs.core.link.selection.condensing.division.CondensingDivisionDetector
import com.dg.eqs.core.link.selection.condensing.division.DivisionLinkFactory
import com.dg.eqs.core.progression.eventlevel.roomdatabase.RoomEventLevelDatabaseProvider
import com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDatabaseFactory
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDatabaseFactory
import com.dg.eqs.core.visualization.DraftPanel
import com.dg.eqs.core.visualization.PanelDraftBuilder
import com.dg.eqs.core.visualization.TextSymbolPencil
import com.dg.eqs.d.c.c.e.addsub.AddSubLinkFactory
import com.dg.eqs.d.c.c.e.addsub.CondensingAddSubDetector
import com.dg.eqs.event.EventRepository
import com.dg.eqs.exercise.settings.FirebaseTracker
import com.dg.eqs.game.touch.input.choosing.Chooser
import com.dg.eqs.level.mapping.LevelEntityMapper
import com.dg.eqs.link.type.LinkClassifier
import com.dg.eqs.link.type.StepExecutor
import com.dg.eqs.orchestration.DefaultLevelRepository
import com.dg.eqs.orchestration.GameInfoRepository
import com.dg.eqs.orchestration.GameLevelFlow
import com.dg.eqs.orchestration.GameStatusRepository
import com.dg.eqs.orchestration.SingleLevelRepository
import com.dg.eqs.page.assist.AssistPage
import com.dg.eqs.page.assist.AssistPageViewModelFactory
import com.dg.eqs.page.event.EventPage
import com.dg.eqs.page.event.EventViewModelFactory
import com.dg.eqs.page.events.EventItemBuilder
import com.dg.eqs.page.events.EventViewModelFactory as EventsViewModelFactory
import com.dg.eqs.page.events.EventsPage
import com.dg.eqs.page.game.GameConfig
import com.dg.eqs.page.game.GameDraft
import com.dg.eqs.page.game.GameInput
import com.dg.eqs.page.game.GamePage
import com.dg.eqs.page.game.GamePencil
import com.dg.eqs.page.game.GameScreen
import com.dg.eqs.page.level.LevelItemBuilder
import com.dg.eqs.page.level.LevelListViewModel
import com.dg.eqs.page.level.LevelPage
import com.dg.eqs.page.offline.OfflinePage
import com.dg.eqs.page.offline.OfflineViewModelFactory
import com.dg.eqs.page.online.OnlinePage
import com.dg.eqs.page.online.OnlinePageViewModelFactory
import com.dg.eqs.touch.input.TouchInputController
import com.dg.xequals1.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import kotlin.random.Random

/**
 * The app's object graph, written by hand: app-wide objects are made once, on first use, and each
 * page component hands its page what the page's view model factory needs.
 */
class ApplicationComponent(private val eqs: Eqs) : AppComponent {

    /**
     * Opens the app's private preferences file on first read; in this class its only user is the
     * app review button.
     */
    private val offlinePersistence by lazy {
        OfflinePersistence(eqs.getSharedPreferences("eqs", Context.MODE_PRIVATE))
    }

    // Over the real Play Billing client; without a Play Store it only answers that billing is unavailable.
    private val billingService by lazy { BillingService(eqs) }
    /**
     * One instance serves both the event repository and the online page, so both work with the
     * same sign-in client.
     */
    private val googleGamesService by lazy { GoogleGamesService(eqs) }
    /**
     * Created eagerly; it supplies the cache, the stringifier and the origin mapper below, and the
     * lazy properties ensure each of these is requested from it only once.
     */
    private val repositoryModule = RepositoryModule()

    /**
     * The preset, generated and event level code all receive this one instance, so they share a
     * single cache.
     */
    private val cacheDataSource by lazy { repositoryModule.provideCacheDataSource() }

    private val originStringifier by lazy { repositoryModule.provideOriginStringifier() }

    /**
     * On first use, reads every line of the raw preset level resource and hands the lines,
     * together with the Room dao, to the database.
     */
    val presetLevelDatabase by lazy {
        PresetLevelDatabase(
            PresetLevelDatabaseFactory(eqs).database.getPresetLevelDao(),
            eqs.resources.openRawResource(R.raw.preset_levels).bufferedReader().readLines(),
            cacheDataSource,
            originStringifier
        )
    }

    /**
     * Generated exercises are driven by the unseeded default random source.
     */
    val generatedLevelDatabase by lazy {
        GeneratedLevelDatabase(
            GeneratedLevelDatabaseFactory(eqs).database.generatedLevelDao(),
            ExerciseGenerator(Random.Default),
            cacheDataSource,
            originStringifier
        )
    }

    /**
     * Shared by the event repository and by both kinds of level repository made in levelFlow.
     */
    val eventLevelDao by lazy { RoomEventLevelDatabaseProvider(eqs).database.getEventLevelDao() }

    val levelEntityMapper by lazy { LevelEntityMapper(cacheDataSource, originStringifier) }

    /**
     * Built on the first injection of an event or events page; it combines the remote database,
     * analytics logging, the cache, Play Games and the local event level store.
     */
    private val eventRepository by lazy {
        EventRepository(
            FirebaseDatabase.getInstance(),
            FirebaseTracker(AnalyticsLogger(FirebaseAnalytics.getInstance(eqs))),
            cacheDataSource,
            googleGamesService,
            eventLevelDao,
            levelEntityMapper
        )
    }

    private val originMapper by lazy { repositoryModule.provideOriginMapper() }

    /**
     * A pencil from the text size and measures that the dimension resources give, in the order
     * Pencil reads them (see Pencil's users); the paren and fraction gaps serve both of their sides.
     */
    private fun <P> Context.pencil(
        make: (Font, Int, Int, Int, Int, Int, Int, Int, Int, Int) -> P,
        textSize: Int, paddingX: Int, paddingY: Int, minSize: Int, strokeWidth: Int,
        parenGap: Int, minusGap: Int, fractionGap: Int
    ) = make(
        Font(Typeface.DEFAULT, getDimensionInFloat(textSize)),
        getDimensionInInt(paddingX),
        getDimensionInInt(paddingY),
        getDimensionInInt(minSize),
        getDimensionInInt(strokeWidth),
        getDimensionInInt(parenGap),
        getDimensionInInt(parenGap),
        getDimensionInInt(minusGap),
        getDimensionInInt(fractionGap),
        getDimensionInInt(fractionGap),
    )

    /**
     * Measures come from the panel_* dimension resources of the given context, so a panel's sizes
     * follow that context's configuration.
     */
    private fun panelPencil(context: Context) = context.pencil(
        ::TextSymbolPencil, R.dimen.panel_text_size, R.dimen.panel_operand_padding_x,
        R.dimen.panel_operand_padding_y, R.dimen.panel_operand_min_size, R.dimen.panel_stroke_width,
        R.dimen.panel_paren_gap, R.dimen.panel_minus_gap, R.dimen.panel_fraction_gap
    )

    /**
     * Same layout as panelPencil, but it reads the game_* dimensions and produces a GamePencil;
     * each game page gets a new one.
     */
    private fun gamePencil(context: Context) = context.pencil(
        ::GamePencil, R.dimen.game_text_size, R.dimen.game_operand_padding_x,
        R.dimen.game_operand_padding_y, R.dimen.game_operand_min_size, R.dimen.game_stroke_width,
        R.dimen.game_paren_gap, R.dimen.game_minus_gap, R.dimen.game_fraction_gap
    )

    /**
     * Builds a new executor on every call. The forward and inverse resolvers share one
     * SingleSelectionReduceDetector but each get their own calculator, and the three
     * SelectionCalculators are separate instances.
     */
    internal fun stepExecutor(): StepExecutor {
        val reduceDetector = SingleSelectionReduceDetector(CondensingDivisionDetector())
        return StepExecutor(
            LinkClassifier(),
            AddSubLinkFactory(CondensingAddSubDetector(), SelectionCalculator()),
            DivisionLinkFactory(CondensingDivisionDetector(), SelectionCalculator()),
            SelectionCalculator(),
            ReducibleShapeChecker(),
            MixedTermsChecker(),
            ForwardReduceResolver(ForwardReduceDetector(reduceDetector), ForwardReduceCalculator(SingleSelectionReduceCalculator())),
            InverseReduceResolver(InverseReduceDetector(reduceDetector), InverseReduceCalculator(SingleSelectionReduceCalculator()))
        )
    }

    /**
     * One WideningTiming read from the app resources drives two delayers, each on its own
     * background executor: one delayer for propagating and one for merging.
     */
    internal fun touchInputController(): TouchInputController {
        val timing = WideningTiming(eqs.resources)
        return TouchInputController(Chooser(
            WideningPropagator(WideningDelayer(BackgroundExecutorImpl(), timing)),
            WideningMerger(WideningDelayer(BackgroundExecutorImpl(), timing))
        ))
    }

    /**
     * The default run plays the stored levels in turn; a single level config plays its level alone.
     */
    private fun levelFlow(gameConfig: GameConfig) = GameLevelFlow(
        when (gameConfig) {
            is GameConfig.DefaultGameConfig ->
                DefaultLevelRepository(presetLevelDatabase, generatedLevelDatabase, eventLevelDao, levelEntityMapper)
            is GameConfig.SingleLevelGameConfig ->
                SingleLevelRepository(gameConfig.levelKey, presetLevelDatabase, generatedLevelDatabase, eventLevelDao, levelEntityMapper)
        },
        GameInfoRepository(),
        GameStatusRepository(),
        stepExecutor()
    )

    /**
     * Nothing is injected into the application itself, so the call made in Eqs.onCreate returns at
     * once.
     */
    override fun inject(eqs: Eqs) {}

    /**
     * Hands the shared preferences wrapper to the button through the helper; reading
     * offlinePersistence here creates it if no one has read it yet.
     */
    override fun injectAppReviewButton(button: AppReviewButton) =
        ReviewButtonHelper.injectOfflinePersistence(button, offlinePersistence)

    /**
     * The factory ignores modelClass and always returns a LevelListViewModel, cast to T without a
     * check; it is built over the two shared level databases.
     */
    override fun getLevelPageBuilder() = object : LevelPageComponent.Builder {
        override fun build() = object : LevelPageComponent {
            override fun injectLevelPage(view: LevelPage) {
                view.viewModelFactory = object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>) =
                        LevelListViewModel(generatedLevelDatabase, presetLevelDatabase, LevelItemBuilder()) as T
                }
            }
        }
    }

    /**
     * setGameModule has to come before the component's injectGamePage runs, or reading the
     * lateinit gameModule throws. The config it carries is used twice: once as the screen's config
     * and once to choose the level repository inside levelFlow.
     */
    override fun getGamePageBuilder() = object : GamePageComponent.Builder {
        private lateinit var gameModule: GamePageModule

        override fun setGameModule(gameModule: GamePageModule) = apply { this.gameModule = gameModule }

        override fun build() = object : GamePageComponent {
            override fun injectGamePage(view: GamePage) {
                // Each game page gets its own draft, input, level flow, step executor, touch
                // controller and scroll tracker; only the origin mapper and the lazy databases are
                // shared between pages.
                view.gameScreen = GameScreen(
                    gameModule.gameConfig,
                    GameDraft(originMapper, gamePencil(view)),
                    GameInput(),
                    levelFlow(gameModule.gameConfig),
                    touchInputController(),
                    ScrollTracker()
                )
            }
        }
    }

    /**
     * As with the game builder, setEventModule must come before injection; the event chosen there
     * goes to the factory together with the shared repository.
     */
    override fun getEventPageBuilder() = object : EventPageComponent.Builder {
        private lateinit var eventModule: EventModule

        override fun setEventModule(eventModule: EventModule) = apply { this.eventModule = eventModule }

        override fun build() = object : EventPageComponent {
            override fun injectEventPage(view: EventPage) {
                view.viewModelFactory = EventViewModelFactory(eventModule.event, eventRepository)
            }
        }
    }

    /**
     * The events list page and the single event page both use the same eventRepository instance.
     */
    override fun getEventsPageBuilder() = object : EventsPageComponent.Builder {
        override fun build() = object : EventsPageComponent {
            override fun injectEventsPage(view: EventsPage) {
                view.viewModelFactory = EventsViewModelFactory(eventRepository, EventItemBuilder())
            }
        }
    }

    /**
     * The assist page's factory gets the one billing service, which is created on the first
     * injection.
     */
    override fun getAssistPageBuilder() = object : AssistPageComponent.Builder {
        override fun build() = object : AssistPageComponent {
            override fun injectAssistPage(page: AssistPage) {
                page.viewModelFactory = AssistPageViewModelFactory(billingService)
            }
        }
    }

    /**
     * Both level databases are the same lazily made instances that the level list and game pages
     * use.
     */
    override fun getOfflinePageBuilder() = object : OfflinePageComponent.Builder {
        override fun build() = object : OfflinePageComponent {
            override fun injectOfflinePage(page: OfflinePage) {
                page.viewModelFactory = OfflineViewModelFactory(presetLevelDatabase, generatedLevelDatabase)
            }
        }
    }

    /**
     * Shares the one Play Games service with the event repository.
     */
    override fun getOnlinePageBuilder() = object : OnlinePageComponent.Builder {
        override fun build() = object : OnlinePageComponent {
            override fun injectOnlinePage(page: OnlinePage) {
                page.viewModelFactory = OnlinePageViewModelFactory(googleGamesService)
            }
        }
    }

    /**
     * setDraftModule must run before injection; its context supplies the panel dimensions, so each
     * panel's pencil matches the context it is drawn in.
     */
    override fun getDraftPanelBuilder() = object : DraftPanelComponent.Builder {
        private lateinit var draftModule: VisualizationModule

        override fun setDraftModule(draftModule: VisualizationModule) = apply { this.draftModule = draftModule }

        override fun build() = object : DraftPanelComponent {
            override fun injectDraftPanel(view: DraftPanel) {
                view.builder = PanelDraftBuilder(originMapper, panelPencil(draftModule.context))
            }
        }
    }
}
