package app.di

import adapter.DaoHolderAdapter
import adloader.callback.AdLoadCallback
import adloader.AdRepositoryHolder
import ads.AdConfigHelper
import androidx.appcompat.app.j0_2
import androidx.appcompat.app.l0_2
import androidx.lifecycle.r0_2
import app.articles.ArticleDependencies
import auth.GoogleAuthOptions
import com.google.android.gms.internal.ads.gc0
import com.google.android.gms.internal.ads.im2
import com.google.android.gms.internal.ads.t71
import container.ListsHolder
import app.image.DrawableFileEncoder
import factory.ViewModelFactoryComponent
import fetch.ArticleFetcher
import goalkeepers.GoalkeepersGridHelper
import app.melrivex.usecase.CoroutineCallAdapter
import app.melrivex.usecase.GetTeamsUseCase
import interactor.RepositoryHolder
import app.melrivex.usecase.ServiceHolder
import app.melrivex.usecase.MelriVexDependencies
import ui.lineup.LineupDependencies
import lineup.LineupDependenciesHolder
import app.lists.share.ActionListUseCase
import loader.SoccerPlayersLoader
import local.ArticlesLocalSource
import app.data.local.GoalkeepersGridLocal
import app.data.local.ListsLocal
import app.data.local.LocalDao
import app.data.local.MatchDaysLocalSource
import app.data.local.ProbablesLocalSource
import local.SoccerPlayerNoteLocal
import app.data.local.SoccerPlayerRepository
import app.data.local.SoccerPlayerStatsDao
import app.data.local.StatsRepository
import local.TeamsLocalSource
import app.db.ResourcePair
import app.players.PlayersResources
import provider.MapProviderFactory
import provider.Provider
import pushchannel.PushChannelController
import reload.ReloadTrigger
import app.data.remote.ArticlesRemoteDataSource
import app.data.remote.DocumentsRemoteDataSource
import app.data.remote.GoalkeepersGridRemoteDataSource
import app.data.remote.MatchDaysRemoteDataSource
import app.data.remote.ProbablesRemoteDataSource
import app.data.remote.SoccerPlayerRemoteSource
import app.data.remote.SoccerPlayerStatsRemoteDataSource
import app.data.remote.TeamsRemoteDataSource
import app.repository.DaoHolder
import repository.DocumentsRepository
import app.repository.GoalkeepersGridDeps
import app.repository.ListsRepositoryContext
import app.repository.MatchDaysRepositoryContext
import app.repository.ProbablesRepositoryContext
import app.repository.RemoteConfigHolder
import app.repository.RepositoryBundle
import app.repository.SoccerPlayerNoteDeps
import app.repository.SoccerPlayerRatingDeps
import app.repository.SoccerPlayerSources
import app.repository.SoccerPlayerStatsDeps
import app.data.local.TeamRepository
import app.team.resources.TeamResources
import share.ShareRepository
import sharedlist.usecase.OpenSharedListUseCase
import source.SourceHolder
import app.startup.StartupUseCase
import storage.DataHolder
import teams.TeamsUseCase
import app.viewmodel.ToolbarState
import app.resources.AppResourcesUseCase
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import usecase.Preferences
import app.resources.SoccerPlayerDependencies
import app.resources.UpdateAppDataUseCase
import user.UserStateWrapper
import util.ArrayUtils
import wrapper.ValueWrapper

/**
 * All providers hold this module, so every view model built through it that takes an owner
 * receives this same owner.
 */
class ProviderModule(
    val component: AppComponent,
    applicationComponent: ApplicationComponent,
    val owner: r0_2
) : MapProviderFactoryBase() {

    object Defaults {
        const val INDEX = 0
    }

    /**
     * The number passed to each provider is the branch it runs in get(). Numbers must stay unique
     * and within 0..36. A number with no branch there throws AssertionError on the first get(),
     * not at construction.
     */
    val newsDetailViewModelProvider = ProviderFactory<Any>(component, this, 0)
    val newsViewModelProvider = ProviderFactory<Any>(component, this, 1)
    val createListViewModelProvider = ProviderFactory<Any>(component, this, 2)
    val createNoteViewModelProvider = ProviderFactory<Any>(component, this, 3)
    val darkModeViewModelProvider = ProviderFactory<Any>(component, this, 4)
    val webPageViewModelProvider = ProviderFactory<Any>(component, this, 5)
    val downloadFixtureViewModelProvider = ProviderFactory<Any>(component, this, 6)
    val downloadGridViewModelProvider = ProviderFactory<Any>(component, this, 7)
    val downloadInfographicViewModelProvider = ProviderFactory<Any>(component, this, 8)
    val downloadListoneViewModelProvider = ProviderFactory<Any>(component, this, 9)
    val downloadMantraViewModelProvider = ProviderFactory<Any>(component, this, 10)
    val goPremiumViewModelProvider = ProviderFactory<Any>(component, this, 11)
    val goalkeepersGridViewModelProvider = ProviderFactory<Any>(component, this, 12)
    val dynLinkViewModelProvider = ProviderFactory<Any>(component, this, 13)
    val infographicViewModelProvider = ProviderFactory<Any>(component, this, 14)
    val listInfoViewModelProvider = ProviderFactory<Any>(component, this, 15)
    val matchDayViewModelProvider = ProviderFactory<Any>(component, this, 16)
    val myListsViewModelProvider = ProviderFactory<Any>(component, this, 17)
    val openSharedListViewModelProvider = ProviderFactory<Any>(component, this, 18)
    val pushSettingsViewModelProvider = ProviderFactory<Any>(component, this, 19)
    val settingsViewModelProvider = ProviderFactory<Any>(component, this, 20)
    val sharedListViewModelProvider = ProviderFactory<Any>(component, this, 21)
    val singleTeamViewModelProvider = ProviderFactory<Any>(component, this, 22)
    val soccerPlayerDetailViewModelProvider = ProviderFactory<Any>(component, this, 23)
    val soccerPlayerListsViewModelProvider = ProviderFactory<Any>(component, this, 24)
    val soccerPlayerNoteViewModelProvider = ProviderFactory<Any>(component, this, 25)
    val soccerPlayerRatingViewModelProvider = ProviderFactory<Any>(component, this, 26)
    val playersViewModelProvider = ProviderFactory<Any>(component, this, 27)
    val soccerPlayerFilterViewModelProvider = ProviderFactory<Any>(component, this, 28)
    val melriVexViewModelProvider = ProviderFactory<Any>(component, this, 29)
    val startupViewModelProvider = ProviderFactory<Any>(component, this, 30)
    val teamShooterViewModelProvider = ProviderFactory<Any>(component, this, 31)
    val teamKickersViewModelProvider = ProviderFactory<Any>(component, this, 32)
    val teamMelriVexViewModelProvider = ProviderFactory<Any>(component, this, 33)
    val teamsViewModelProvider = ProviderFactory<Any>(component, this, 34)
    val updateListViewModelProvider = ProviderFactory<Any>(component, this, 35)
    val yourAuctionViewModelProvider = ProviderFactory<Any>(component, this, 36)

    // Keys are the class names of the view models the providers create.
    override fun createProviderMap(): MapProviderFactory<*> {
        // 37 is the count of providers, numbered 0..36, and the count of map entries below. Adding
        // a view model means bumping 37 here and on the next line, adding a provider field with
        // the next number, adding a branch in get() and adding a map entry.
        l0_2.g(37, "expectedSize")
        val builder = com.google.common.collect.f_2.a_2<String, Any>(37)
        // Each key is paired with the provider whose get() branch builds the class of that name.
        // For example, "qg.c" goes to newsDetailViewModelProvider, number 0, which builds qg.c. A
        // key and its provider number must name the same class, or lookups return the wrong view
        // model.
        builder.b("qg.c", newsDetailViewModelProvider)
        builder.b("qg.d", newsViewModelProvider)
        builder.b("bg.f", createListViewModelProvider)
        builder.b("ji.j", createNoteViewModelProvider)
        builder.b("di.d", darkModeViewModelProvider)
        builder.b("wg.a", webPageViewModelProvider)
        builder.b("bg.i", downloadFixtureViewModelProvider)
        builder.b("bg.l", downloadGridViewModelProvider)
        builder.b("bg.p", downloadInfographicViewModelProvider)
        builder.b("bg.s", downloadListoneViewModelProvider)
        builder.b("bg.v", downloadMantraViewModelProvider)
        builder.b("dh.b", goPremiumViewModelProvider)
        builder.b("ch.c", goalkeepersGridViewModelProvider)
        builder.b("xg.b", dynLinkViewModelProvider)
        builder.b("jh.c", infographicViewModelProvider)
        builder.b("ji.u", listInfoViewModelProvider)
        builder.b("xh.a", matchDayViewModelProvider)
        builder.b("rh.c", myListsViewModelProvider)
        builder.b("yh.f", openSharedListViewModelProvider)
        builder.b("di.n", pushSettingsViewModelProvider)
        builder.b("gi.b", settingsViewModelProvider)
        builder.b("mh.i", sharedListViewModelProvider)
        builder.b("zi.a", singleTeamViewModelProvider)
        builder.b("cg.j", soccerPlayerDetailViewModelProvider)
        builder.b("ji.e0", soccerPlayerListsViewModelProvider)
        builder.b("ji.g0", soccerPlayerNoteViewModelProvider)
        builder.b("ji.i0", soccerPlayerRatingViewModelProvider)
        builder.b("dg.k", playersViewModelProvider)
        builder.b("ji.l0", soccerPlayerFilterViewModelProvider)
        builder.b("oi.g", melriVexViewModelProvider)
        builder.b("ri.a", startupViewModelProvider)
        builder.b("ui.k", teamShooterViewModelProvider)
        builder.b("ui.r", teamKickersViewModelProvider)
        builder.b("ui.u", teamMelriVexViewModelProvider)
        builder.b("zi.b", teamsViewModelProvider)
        builder.b("mh.m", updateListViewModelProvider)
        builder.b("ej.a", yourAuctionViewModelProvider)
        val providers = builder.a()
        return MapProviderFactory(providers)
    }

    override fun getEmptyProviders(): com.google.common.collect.i_2<*, *> =
        com.google.common.collect.i_2.g

    /**
     * There is no caching. Every get() call builds a new object graph, with new repositories,
     * sources and holders, so two view models never share one of them through this factory.
     */
    class ProviderFactory<T>(
        val component: AppComponent,
        val module: ProviderModule,
        val id: Int
    ) : Provider<T> {
        /**
         * Every provider in the module is declared as ProviderFactory<Any>, so the unchecked cast
         * to T cannot fail for the providers made here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            0 -> qg.c(
                        provideSettingsRepository(module),
                        ShareRepository(),
                        module.owner
                    )                                                                                                                               as T                   // qg.c
            1 -> qg.d(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        provideSettingsRepository(module),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // qg.d
            // ServiceHolder gets 0 here and 1 in the ji.e0 branch, over the same kind of
            // repository. The integer is the only difference between the two.
            2 -> bg.f(ServiceHolder(module.buildSimpleRepository(), 0), module.owner)                                                         as T                   // bg.f
            // These arguments match the ji.g0 branch except that RepositoryHolder gets 1 here and
            // 0 there. Keep the two values as they are when editing either branch.
            3 -> ji.j(
                        t71(module.buildCatalogRepository()),
                        RepositoryHolder(module.buildCatalogRepository(), 1),
                        module.owner
                    )                                                                                                                               as T                   // ji.j
            4 -> di.d(component.configPreferences.get())                                                                                      as T                   // di.d
            5 -> {
                val moduleComponent = module.component
                wg.a(
                    provideUseCaseBundle(module),
                    provideUserSettings(module),
                    AdLoadCallback(module.buildAuthRepository(), moduleComponent.stringTransformer.get()),
                    DaoHolderAdapter(DaoHolder(LocalDao(moduleComponent.databaseProvider.get()))),
                    GoogleAuthOptions(moduleComponent.appModule.context.also { l0_2.h(it) }, ArrayUtils()),
                    provideTrackingHelper(module),
                    component.appModule.context.also { l0_2.h(it) }
                )                                                                                                                                   as T                   // wg.a
            }
            6 -> bg.i(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // bg.i
            7 -> bg.l(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // bg.l
            8 -> bg.p(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // bg.p
            9 -> bg.s(provideGreetingsHelper(module))                                                                                         as T                   // bg.s
            10 -> bg.v(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // bg.v
            11 -> dh.b(provideUseCaseBundle(module), provideUserSettings(module))                                                             as T                   // dh.b
            12 -> {
                val moduleComponent = module.component
                ch.c(
                    provideUseCaseBundle(module),
                    provideUserSettings(module),
                    GoalkeepersGridHelper(
                        moduleComponent.appModule.context.also { l0_2.h(it) },
                        module.buildHomeRepository(),
                        moduleComponent.stringCipher.get()
                    ),
                    provideTutorialOverlay(module),
                    provideTutorialOverlayState(module),
                    provideTrackingHelper(module),
                    AdConfigHelper(
                        moduleComponent.appModule.context.also { l0_2.h(it) },
                        moduleComponent.configPreferences.get()
                    )
                )                                                                                                                                   as T                   // ch.c
            }
            13 -> xg.b(provideUseCaseBundle(module), provideUserSettings(module))                                                             as T                   // xg.b
            14 -> {
                val moduleComponent = module.component
                jh.c(
                    provideUseCaseBundle(module),
                    provideUserSettings(module),
                    TeamsUseCase(
                        module.buildOrderRepository(),
                        moduleComponent.stringCipher.get()
                    ),
                    DrawableFileEncoder(
                        moduleComponent.userRepository.get(),
                        module.buildProfileRepository()
                    ),
                    SoccerPlayerDependencies(
                        module.buildCartRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    ResourcePair(
                        module.buildCartRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTutorialOverlay(module),
                    provideTutorialOverlayState(module),
                    provideTrackingHelper(module)
                )                                                                                                                                   as T                   // jh.c
            }
            15 -> {
                val simpleRepository = module.buildSimpleRepository()
                val holder = j0_2()
                holder.a = simpleRepository
                ji.u(holder, module.owner)                                                                                                    as T                   // ji.u
            }
            16 -> xh.a(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        TeamResources(module.buildRecipeRepository(), module.component.stringCipher.get()),
                        provideTutorialOverlay(module),
                        provideTutorialOverlayState(module),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // xh.a
            17 -> rh.c(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        ResourcePair(module.component.userRepository.get(), module.buildSimpleRepository()),
                        ActionListUseCase(module.buildSimpleRepository()),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // rh.c
            18 -> yh.f(
                        OpenSharedListUseCase(
                            module.component.appModule.context.also { l0_2.h(it) },
                            module.buildSimpleRepository()
                        )
                    )                                                                                                                               as T                   // yh.f
            19 -> {
                // The controller's pushNotificationManager is assigned before di.n is built. di.n
                // also receives its own result from a second get() call on the same provider.
                val pushNotificationManager = module.component.pushNotificationManager.get()
                val channelController = PushChannelController()
                channelController.pushNotificationManager = pushNotificationManager
                di.n(
                    channelController,
                    component.pushNotificationManager.get()
                )                                                                                                                                   as T                   // di.n
            }
            20 -> {
                // This branch builds two of most repository types. provideUseCaseBundle builds
                // seven repositories: auth, profile, order, address, recipe, home and cart.
                // Preferences builds six more: the same list without address. That makes 13
                // separate repository objects for one gi.b.
                val useCaseBundle = provideUseCaseBundle(module)
                val userSettings = provideUserSettings(module)
                // The source is set on the holder before gi.b is constructed, so gi.b never sees
                // an empty holder.
                val activitySource = androidx.activity.b0_2()
                val sourceHolder = SourceHolder()
                sourceHolder.source = activitySource
                val moduleComponent = module.component
                gi.b(
                    useCaseBundle,
                    userSettings,
                    sourceHolder,
                    Preferences(
                        moduleComponent.remoteConfigRepository.get(),
                        moduleComponent.userRepository.get(),
                        moduleComponent.statesDeps.get(),
                        module.buildAuthRepository(),
                        module.buildProfileRepository(),
                        module.buildOrderRepository(),
                        module.buildCartRepository(),
                        module.buildHomeRepository(),
                        module.buildRecipeRepository()
                    ),
                    provideTrackingHelper(module)
                )                                                                                                                                   as T                   // gi.b
            }
            21 -> mh.i(ActionListUseCase(module.buildSimpleRepository()), module.owner)                                                       as T                   // mh.i
            22 -> zi.a(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        provideSearchDelegate(module),
                        component.remoteConfigRepository.get(),
                        provideTrackingHelper(module),
                        module.owner
                    )                                                                                                                               as T                   // zi.a
            23 -> {
                val context = component.appModule.context
                l0_2.h(context)
                val moduleComponent = module.component
                val moduleContext = moduleComponent.appModule.context
                l0_2.h(moduleContext)
                // The context is passed twice: first directly to cg.j, then inside gc0 through the
                // module's component, which is the same object.
                val soccerPlayerDeps = gc0(moduleContext, module.buildProfileRepository(), moduleComponent.stringCodec.get())
                val repositoryHolder = RepositoryHolder(module.buildCatalogRepository(), 0)
                val remoteConfigRepository = component.remoteConfigRepository.get()
                val noteDeps = t71(module.buildCatalogRepository())
                // Two separate SoccerPlayerRatingDeps are built, each over its own
                // StatsRepository. The DataHolder and the SourceHolder therefore never hold the
                // same instance.
                val ratingDeps = SoccerPlayerRatingDeps(StatsRepository(moduleComponent.databaseProvider.get()))
                val ratingHolder = DataHolder()
                ratingHolder.data = ratingDeps
                val owner = module.owner
                val secondRatingDeps = SoccerPlayerRatingDeps(StatsRepository(moduleComponent.databaseProvider.get()))
                val ratingSource = SourceHolder()
                ratingSource.source = secondRatingDeps
                cg.j(
                    context,
                    soccerPlayerDeps,
                    repositoryHolder,
                    remoteConfigRepository,
                    noteDeps,
                    ratingHolder,
                    owner,
                    ratingSource
                )                                                                                                                                   as T                   // cg.j
            }
            24 -> {
                val simpleRepository = module.buildSimpleRepository()
                val listsHolder = ListsHolder(0)
                listsHolder.repository = simpleRepository
                ji.e0(
                    listsHolder,
                    ServiceHolder(module.buildSimpleRepository(), 1),
                    module.owner
                )                                                                                                                                   as T                   // ji.e0
            }
            25 -> ji.g0(
                        t71(module.buildCatalogRepository()),
                        RepositoryHolder(module.buildCatalogRepository(), 0),
                        module.owner
                    )                                                                                                                               as T                   // ji.g0
            26 -> {
                // This branch builds the same two separate rating dependencies as the cg.j branch.
                // ratingHolder and ratingSource get distinct instances over distinct
                // StatsRepository objects.
                val ratingDeps = SoccerPlayerRatingDeps(StatsRepository(module.component.databaseProvider.get()))
                val ratingHolder = DataHolder()
                ratingHolder.data = ratingDeps
                val secondRatingDeps = SoccerPlayerRatingDeps(StatsRepository(module.component.databaseProvider.get()))
                val ratingSource = SourceHolder()
                ratingSource.source = secondRatingDeps
                ji.i0(ratingHolder, ratingSource, module.owner)                                                                              as T                   // ji.i0
            }
            27 -> {
                val userStateWrapper = UserStateWrapper(module.component.userRepository.get())
                val moduleComponent = module.component
                dg.k(
                    userStateWrapper,
                    PlayersResources(
                        moduleComponent.appModule.context.also { l0_2.h(it) },
                        module.buildProfileRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // dg.k
            }
            28 -> {
                val context = component.appModule.context
                l0_2.h(context)
                val profileRepository = module.buildProfileRepository()
                val profileHolder = AdRepositoryHolder()
                profileHolder.repository = profileRepository
                val moduleComponent = module.component
                ji.l0(
                    context,
                    profileHolder,
                    GetTeamsUseCase(
                        module.buildOrderRepository(),
                        moduleComponent.stringCipher.get()
                    ),
                    im2(15),
                    j0_2().apply { a = RemoteConfigHolder(LocalDao(moduleComponent.databaseProvider.get())) },
                    module.owner
                )                                                                                                                                   as T                   // ji.l0
            }
            29 -> {
                val useCaseBundle = provideUseCaseBundle(module)
                val userSettings = provideUserSettings(module)
                val moduleComponent = module.component
                val melriVexDependencies = MelriVexDependencies(
                    moduleComponent.userRepository.get(),
                    module.buildProfileRepository(),
                    moduleComponent.stringCodec.get()
                )
                val melriVexLoader = SoccerPlayersLoader(module.buildProfileRepository())
                val trackingHelper = provideTrackingHelper(module)
                val daoHolder = DaoHolder(LocalDao(moduleComponent.databaseProvider.get()))
                val daoSource = SourceHolder()
                daoSource.source = daoHolder
                val userRepository = moduleComponent.userRepository.get()
                val userHolder = AdRepositoryHolder()
                userHolder.repository = userRepository
                oi.g(
                    useCaseBundle,
                    userSettings,
                    melriVexDependencies,
                    melriVexLoader,
                    trackingHelper,
                    daoSource,
                    userHolder,
                    provideTutorialOverlay(module),
                    provideTutorialOverlayState(module),
                    CoroutineCallAdapter(module.buildSimpleRepository(), 1),
                    CoroutineCallAdapter(module.buildSimpleRepository(), 0),
                    module.owner
                )                                                                                                                                   as T                   // oi.g
            }
            30 -> {
                val moduleComponent = module.component
                // The remote config repository is fetched twice: once for StartupUseCase and once
                // for ri.a itself.
                ri.a(
                    StartupUseCase(
                        moduleComponent.appModule.context.also { l0_2.h(it) },
                        moduleComponent.configPreferences.get(),
                        moduleComponent.stateSetterGetter.get(),
                        UpdateAppDataUseCase(
                            moduleComponent.statesDeps.get(),
                            module.buildAuthRepository(),
                            module.buildProfileRepository(),
                            module.buildOrderRepository(),
                            module.buildAddressRepository(),
                            module.buildRecipeRepository(),
                            module.buildHomeRepository(),
                            module.buildCartRepository()
                        ),
                        moduleComponent.remoteConfigRepository.get()
                    ),
                    component.remoteConfigRepository.get()
                )                                                                                                                                   as T                   // ri.a
            }
            31 -> {
                val searchDelegate = provideSearchDelegate(module)
                val moduleComponent = module.component
                ui.k(
                    searchDelegate,
                    SoccerPlayerDependencies(
                        module.buildCartRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    ResourcePair(
                        module.buildCartRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    DrawableFileEncoder(
                        moduleComponent.userRepository.get(),
                        module.buildProfileRepository()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // ui.k
            }
            32 -> {
                val searchDelegate = provideSearchDelegate(module)
                val moduleComponent = module.component
                ui.r(
                    searchDelegate,
                    LineupDependencies(
                        moduleComponent.appModule.context.also { l0_2.h(it) },
                        module.buildCartRepository(),
                        moduleComponent.userRepository.get(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // ui.r
            }
            33 -> {
                // The context is read once and passed directly to ui.u.
                val context = component.appModule.context
                l0_2.h(context)
                val searchDelegate = provideSearchDelegate(module)
                val moduleComponent = module.component
                ui.u(
                    context,
                    searchDelegate,
                    MelriVexDependencies(
                        moduleComponent.userRepository.get(),
                        module.buildProfileRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // ui.u
            }
            34 -> zi.b(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        provideSearchDelegate(module),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // zi.b
            35 -> mh.m(ActionListUseCase(module.buildSimpleRepository()), module.owner)                                                       as T                   // mh.m
            36 -> ej.a(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        ArticleFetcher(module.buildAuthRepository(), module.component.stringTransformer.get()),
                        t71(ReloadTrigger()),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // ej.a
            else -> throw AssertionError(id)
        }
    }

    /**
     * These helpers are static so the nested ProviderFactory can call them with only a module
     * reference. Each call builds a new object.
     */
    companion object {
        fun provideTrackingHelper(module: ProviderModule): ToolbarState {
            val context = module.component.appModule.context
            l0_2.h(context)
            return ToolbarState(context)
        }

        /**
         * Every call returns a new ViewModelFactoryComponent. All four fields are assigned before
         * it is returned, so callers never receive one with a field left unset here.
         */
        fun provideUserSettings(module: ProviderModule): ViewModelFactoryComponent {
            val component = module.component
            val userRepository = component.userRepository.get()
            val iapPurchasesObserver = component.iapPurchasesObserver.get()
            val valueWrapper = ValueWrapper(11)
            val remoteConfigRepository = component.remoteConfigRepository.get()
            val factoryComponent = ViewModelFactoryComponent()
            factoryComponent.userRepository = userRepository
            factoryComponent.iapPurchasesObserver = iapPurchasesObserver
            factoryComponent.valueWrapper = valueWrapper
            factoryComponent.remoteConfigRepository = remoteConfigRepository
            return factoryComponent
        }

        /**
         * This helper and provideTutorialOverlayState have the same body. Each call still returns
         * a separate holder, so a view model taking both gets two distinct holders over the
         * repository.
         */
        fun provideTutorialOverlay(module: ProviderModule): j0_2 =
            j0_2().apply { a = module.component.tutorialOverlayRepository.get() }

        fun provideTutorialOverlayState(module: ProviderModule): j0_2 =
            j0_2()
                .apply { a = module.component.tutorialOverlayRepository.get() }

        /**
         * Each call builds a new TeamRepository through buildOrderRepository. View models that
         * take this and also GetTeamsUseCase or TeamsUseCase end up with two separate team
         * repositories.
         */
        fun provideSearchDelegate(module: ProviderModule): LineupDependenciesHolder {
            val component = module.component
            val context = component.appModule.context
            l0_2.h(context)
            return LineupDependenciesHolder(
                context,
                module.buildOrderRepository(),
                component.stringCipher.get(),
                component.remoteConfigRepository.get()
            )
        }

        /**
         * The context is read once and used as is. The other three arguments are fetched or built
         * fresh on each call.
         */
        fun provideSettingsRepository(module: ProviderModule): ArticleDependencies {
            val component = module.component
            val context = component.appModule.context
            l0_2.h(context)
            return ArticleDependencies(
                context,
                module.buildAuthRepository(),
                component.stringTransformer.get(),
                component.remoteConfigRepository.get()
            )
        }

        /**
         * This only needs the context and the converter. It builds no repository, so it is cheap
         * compared with provideUseCaseBundle.
         */
        fun provideGreetingsHelper(module: ProviderModule): DownloadEnqueuer {
            val component = module.component
            val context = component.appModule.context
            l0_2.h(context)
            return DownloadEnqueuer(
                context,
                component.stringConverter.get()
            )
        }

        /**
         * A new DocumentsRepository and remote source are built per call. The view models for
         * numbers 6, 7, 8 and 10 each get their own.
         */
        fun provideMessagingRepository(module: ProviderModule): DownloadHeadersResourceUseCase =
            DownloadHeadersResourceUseCase(
                DocumentsRepository(
                    DocumentsRemoteDataSource(module.component.documentsServiceFactory.get())
                )
            )

        /**
         * This builds seven repositories on every call: auth, profile, order, address, recipe,
         * home and cart. A view model that also takes helpers built on the same repositories gets
         * separate instances of them.
         */
        fun provideUseCaseBundle(module: ProviderModule): AppResourcesUseCase {
            val component = module.component
            return AppResourcesUseCase(
                component.remoteConfigRepository.get(),
                component.userRepository.get(),
                component.statesDeps.get(),
                module.buildAuthRepository(),
                module.buildProfileRepository(),
                module.buildOrderRepository(),
                module.buildAddressRepository(),
                module.buildRecipeRepository(),
                module.buildHomeRepository(),
                module.buildCartRepository(),
                component.pushNotificationManager.get(),
                component.iapPurchasesObserver.get()
            )
        }
    }

    /**
     * This returns the articles local and remote sources paired in a RepositoryBundle. Both
     * sources are new on every call.
     */
    fun buildAuthRepository(): RepositoryBundle =
        RepositoryBundle(
            ArticlesLocalSource(
                component.databaseProvider.get(),
                component.stateSetterGetter.get()
            ),
            ArticlesRemoteDataSource(component.serviceFactory.get())
        )

    /**
     * This pairs the probables local source, which uses the database and state, with the probables
     * remote source.
     */
    fun buildHomeRepository(): ProbablesRepositoryContext = ProbablesRepositoryContext(
        ProbablesLocalSource(
            component.databaseProvider.get(),
            component.stateSetterGetter.get()
        ),
        ProbablesRemoteDataSource(component.serviceFactory.get())
    )

    /**
     * This has only a local lists source and no remote part, unlike most builders here. Several
     * branches call it more than once, such as ji.e0 and oi.g, and each call yields a separate
     * instance.
     */
    fun buildSimpleRepository(): ListsRepositoryContext =
        ListsRepositoryContext(
            ListsLocal(component.databaseProvider.get())
        )

    /**
     * This pairs the match-days local source with its remote source. Each call gives a new pair.
     */
    fun buildRecipeRepository(): MatchDaysRepositoryContext =
        MatchDaysRepositoryContext(
            MatchDaysLocalSource(
                component.databaseProvider.get(),
                component.stateSetterGetter.get()
            ),
            MatchDaysRemoteDataSource(component.serviceFactory.get())
        )

    /**
     * This pairs the goalkeepers-grid local source with its remote source. For example, the jh.c
     * branch calls it twice, for SoccerPlayerDependencies and ResourcePair, and gets two separate
     * pairs.
     */
    fun buildCartRepository(): GoalkeepersGridDeps =
        GoalkeepersGridDeps(
            GoalkeepersGridLocal(
                component.databaseProvider.get(),
                component.stateSetterGetter.get()
            ),
            GoalkeepersGridRemoteDataSource(component.serviceFactory.get())
        )

    /**
     * This pairs the soccer-player local source with its remote source. For example, the oi.g
     * branch builds it three times: inside provideUseCaseBundle, in MelriVexDependencies and
     * in SoccerPlayersLoader.
     */
    fun buildProfileRepository(): SoccerPlayerSources =
        SoccerPlayerSources(
            SoccerPlayerRepository(
                component.databaseProvider.get(),
                component.stateSetterGetter.get()
            ),
            SoccerPlayerRemoteSource(component.serviceFactory.get())
        )

    /**
     * This pairs the soccer-player stats local source with its remote source. Only
     * provideUseCaseBundle and the ri.a startup branch use it.
     */
    fun buildAddressRepository(): SoccerPlayerStatsDeps =
        SoccerPlayerStatsDeps(
            SoccerPlayerStatsDao(
                component.databaseProvider.get(),
                component.stateSetterGetter.get()
            ),
            SoccerPlayerStatsRemoteDataSource(component.serviceFactory.get())
        )

    /**
     * This is local only, like buildSimpleRepository. The ji.j, cg.j and ji.g0 branches each call
     * it twice, for t71 and for RepositoryHolder, and so get two separate note sources.
     */
    fun buildCatalogRepository(): SoccerPlayerNoteDeps =
        SoccerPlayerNoteDeps(
            SoccerPlayerNoteLocal(component.databaseProvider.get())
        )

    /**
     * This pairs the teams local source with its remote source. It is reached through
     * provideSearchDelegate, provideUseCaseBundle, Preferences and the team use cases, each time
     * as a new instance.
     */
    fun buildOrderRepository(): TeamRepository =
        TeamRepository(
            TeamsLocalSource(
                component.databaseProvider.get(),
                component.stateSetterGetter.get()
            ),
            TeamsRemoteDataSource(component.serviceFactory.get())
        )
}
