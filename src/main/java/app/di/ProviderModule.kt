/*
 * Supplies the app's view models by class name. createProviderMap maps 37 fully qualified
 * view-model class names to ProviderFactory objects, and each factory's get() picks a branch by
 * its number and builds a fresh view model. The branches draw on the companion helpers and on the
 * module's build methods, which assemble new repositories, sources and holders from the
 * AppComponent's providers on every call. As a result, no object built here is shared between two
 * view models or between two get() calls. The only exception is the SavedStateHandle held by the
 * module, which goes to every view model that takes one. The provider numbers, the map keys and
 * the branches in get() must stay aligned.
 */
package app.di

import ads.UserAdsHolder as DaoHolderAdapter
import adloader.callback.AdLoadCallback
import counting.CountPlayersUseCase as AdRepositoryHolder
import app.storage.LocalStorage as AdConfigHelper
import androidx.appcompat.app.j0_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.articles.ArticleDependencies
import app.articles.mapping.ArticleMapperDependencies as GoogleAuthOptions
import com.google.android.gms.internal.ads.gc0
import com.google.android.gms.internal.ads.im2
import com.google.android.gms.internal.ads.t71
import app.lists.ListsRepositoryHolder as ListsHolder
import app.image.DrawableFileEncoder
import fetch.ArticleFetcher
import goalkeepers.GoalkeepersGridHelper
import app.melrivex.usecase.CoroutineCallAdapter
import app.melrivex.usecase.GetTeamsUseCase
import app.melrivex.usecase.RepositoryHolder
import app.melrivex.usecase.ServiceHolder
import app.melrivex.usecase.MelriVexDependencies
import ui.lineup.LineupDependencies
import app.lists.share.ActionListUseCase
import repository.SkillRepository
import app.data.local.ArticleStore
import app.data.local.GoalkeepersGridLocal
import app.data.local.ListRepository
import app.data.local.ListsLocal
import app.data.local.LocalDao
import app.data.local.MatchDaysLocalSource
import app.data.local.ProbablesLocalSource
import app.data.local.SoccerPlayerRepository
import app.data.local.SoccerPlayerStatsDao
import app.data.local.StatsRepository
import app.db.ResourcePair
import app.players.PlayersResources
import app.push.data.PushChannelController
import reload.ReloadTrigger
import app.data.remote.ArticlesRemoteDataSource
import app.data.remote.DocumentsRemoteDataSource
import app.data.remote.GoalkeepersGridRemoteDataSource
import app.data.remote.MatchDaysRemoteDataSource
import app.data.remote.ProbablesRemoteDataSource
import app.data.remote.SoccerPlayerRemoteSource
import app.data.remote.SoccerPlayerStatsRemoteDataSource
import app.data.remote.TeamsRemoteDataSource
import app.repository.ArticleSources
import app.repository.DaoHolder
import app.repository.StatsApiHolder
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
import app.domain.Preferences as RatingPreferences
import app.startup.StartupUseCase
import app.ratings.RatingRepositoryHolder as DataHolder
import ui.lineup.TeamsUseCase
import app.viewmodel.ToolbarState
import app.resources.AppResourcesUseCase
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import app.resources.ResourcesResetter as Preferences
import app.resources.SoccerPlayerDependencies
import app.resources.UpdateAppDataUseCase
import app.container.AppContainer
import util.ArrayUtils
import wrapper.ValueWrapper
import com.google.common.collect.ImmutableMap
import dagger.internal.Preconditions
import javax.inject.Provider
import app.articles2.NewsDetailViewModel
import app.articles2.NewsViewModel
import app.dashboard2.DashboardViewModel
import app.dialogs.CreateListViewModel
import app.dialogs.DownloadFixtureViewModel
import app.dialogs.DownloadGridViewModel
import app.dialogs.DownloadInfographicViewModel
import app.dialogs.DownloadListoneViewModel
import app.dialogs.DownloadMantraViewModel
import app.melrivex.dialog.CreateNoteViewModel
import app.melrivex.dialog.ListInfoViewModel
import app.melrivex.dialog.MelriVexFilterViewModel
import app.melrivex.dialog.SoccerPlayerListsViewModel
import app.melrivex.dialog.SoccerPlayerNoteViewModel
import app.melrivex.dialog.SoccerPlayerRatingViewModel
import app.settings.DarkModeViewModel
import app.settings.PushSettingsViewModel
import app.settings.viewmodel.SettingsViewModel
import app.sharing.SharedListViewModel
import app.sharing.UpdateListViewModel
import app.soccerplayer.SoccerPlayerDetailViewModel
import app.updates.SoccerPlayerUpdatedViewModel
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListViewModel
import com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel
import infographic2.InfographicViewModel
import mylists.viewmodel.MyListsViewModel
import premium.GoPremiumViewModel
import selnetec.MelriVexViewModel
import startup.viewmodel.StartupViewModel
import ui.TeamKickersViewModel
import ui.TeamMelriVexViewModel
import ui.TeamShooterViewModel
import ui.dynlink.DynLinkViewModel
import ui.goalkeepersgrid.GoalkeepersGridViewModel
import ui.matchday.MatchDayViewModel
import ui.teams.viewmodel.SingleTeamViewModel
import ui.teams.viewmodel.TeamsViewModel

/**
 * component is the object that every helper and build method reads its providers from, always
 * reached through the module. owner is the SavedStateHandle passed to those view models that take
 * one.
 */
class ProviderModule(
    val component: AppComponent,
    applicationComponent: ApplicationComponent,
    val owner: SavedStateHandle
) : MapProviderFactoryBase() {

    object Defaults {
        const val INDEX = 0
    }

    /**
     * Each provider field pairs this module with a fixed number, and that number selects a branch
     * in ProviderFactory.get(). A field is created once per module, but get() builds a new view
     * model on every call. ProviderFactory's constructor only stores the module reference, and
     * module members are read when get() runs. Number 0 builds NewsDetailViewModel.
     */
    val newsDetailViewModelProvider = ProviderFactory<Any>(component, this, 0)
    val newsViewModelProvider = ProviderFactory<Any>(component, this, 1)
    val createListViewModelProvider = ProviderFactory<Any>(component, this, 2)
    val createNoteViewModelProvider = ProviderFactory<Any>(component, this, 3)
    val darkModeViewModelProvider = ProviderFactory<Any>(component, this, 4)
    /**
     * Number 5 builds DashboardViewModel, and createProviderMap files this field under that class
     * name.
     */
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
    /**
     * Number 27 builds SoccerPlayerUpdatedViewModel and is registered under that class name.
     */
    val playersViewModelProvider = ProviderFactory<Any>(component, this, 27)
    /**
     * Number 28 builds MelriVexFilterViewModel and is registered under that class name.
     */
    val soccerPlayerFilterViewModelProvider = ProviderFactory<Any>(component, this, 28)
    val melriVexViewModelProvider = ProviderFactory<Any>(component, this, 29)
    val startupViewModelProvider = ProviderFactory<Any>(component, this, 30)
    val teamShooterViewModelProvider = ProviderFactory<Any>(component, this, 31)
    val teamKickersViewModelProvider = ProviderFactory<Any>(component, this, 32)
    val teamMelriVexViewModelProvider = ProviderFactory<Any>(component, this, 33)
    val teamsViewModelProvider = ProviderFactory<Any>(component, this, 34)
    val updateListViewModelProvider = ProviderFactory<Any>(component, this, 35)
    /**
     * Number 36 is the highest. ProviderFactory.get() throws AssertionError, carrying the number,
     * for any id outside 0..36.
     */
    val yourAuctionViewModelProvider = ProviderFactory<Any>(component, this, 36)

    // Keys are the class names of the view models the providers create.
    override fun createProviderMap(): Map<String, Provider<ViewModel>> {
        // 37 is the count of providers, numbered 0..36, and the count of map entries below. Adding
        // a view model means bumping 37 here, adding a provider field with the next number, adding
        // a branch in get() and adding a map entry.
        val builder = ImmutableMap.builderWithExpectedSize<String, Any>(37)
        // Each key is paired with the provider whose get() branch builds the class of that name.
        // For example, "app.articles2.NewsDetailViewModel" goes to newsDetailViewModelProvider, number 0, which builds NewsDetailViewModel. A
        // key and its provider number must name the same class, or lookups return the wrong view
        // model.
        builder.put("app.articles2.NewsDetailViewModel", newsDetailViewModelProvider)
        builder.put("app.articles2.NewsViewModel", newsViewModelProvider)
        builder.put("app.dialogs.CreateListViewModel", createListViewModelProvider)
        builder.put("app.melrivex.dialog.CreateNoteViewModel", createNoteViewModelProvider)
        builder.put("app.settings.DarkModeViewModel", darkModeViewModelProvider)
        // The DashboardViewModel class name maps to the provider numbered 5, whose branch builds a
        // DashboardViewModel.
        builder.put("app.dashboard2.DashboardViewModel", webPageViewModelProvider)
        builder.put("app.dialogs.DownloadFixtureViewModel", downloadFixtureViewModelProvider)
        builder.put("app.dialogs.DownloadGridViewModel", downloadGridViewModelProvider)
        builder.put("app.dialogs.DownloadInfographicViewModel", downloadInfographicViewModelProvider)
        builder.put("app.dialogs.DownloadListoneViewModel", downloadListoneViewModelProvider)
        builder.put("app.dialogs.DownloadMantraViewModel", downloadMantraViewModelProvider)
        builder.put("premium.GoPremiumViewModel", goPremiumViewModelProvider)
        builder.put("ui.goalkeepersgrid.GoalkeepersGridViewModel", goalkeepersGridViewModelProvider)
        builder.put("ui.dynlink.DynLinkViewModel", dynLinkViewModelProvider)
        builder.put("infographic2.InfographicViewModel", infographicViewModelProvider)
        builder.put("app.melrivex.dialog.ListInfoViewModel", listInfoViewModelProvider)
        builder.put("ui.matchday.MatchDayViewModel", matchDayViewModelProvider)
        builder.put("mylists.viewmodel.MyListsViewModel", myListsViewModelProvider)
        // A key must be the exact fully qualified class name with its whole package, because
        // lookups compare the string as a whole.
        builder.put("com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListViewModel", openSharedListViewModelProvider)
        builder.put("app.settings.PushSettingsViewModel", pushSettingsViewModelProvider)
        builder.put("app.settings.viewmodel.SettingsViewModel", settingsViewModelProvider)
        builder.put("app.sharing.SharedListViewModel", sharedListViewModelProvider)
        builder.put("ui.teams.viewmodel.SingleTeamViewModel", singleTeamViewModelProvider)
        builder.put("app.soccerplayer.SoccerPlayerDetailViewModel", soccerPlayerDetailViewModelProvider)
        builder.put("app.melrivex.dialog.SoccerPlayerListsViewModel", soccerPlayerListsViewModelProvider)
        builder.put("app.melrivex.dialog.SoccerPlayerNoteViewModel", soccerPlayerNoteViewModelProvider)
        builder.put("app.melrivex.dialog.SoccerPlayerRatingViewModel", soccerPlayerRatingViewModelProvider)
        // SoccerPlayerUpdatedViewModel maps to the provider numbered 27.
        builder.put("app.updates.SoccerPlayerUpdatedViewModel", playersViewModelProvider)
        // MelriVexFilterViewModel maps to number 28, while selnetec.MelriVexViewModel on the next
        // line maps to number 29. The two class names differ only in the Filter suffix and the
        // package.
        builder.put("app.melrivex.dialog.MelriVexFilterViewModel", soccerPlayerFilterViewModelProvider)
        builder.put("selnetec.MelriVexViewModel", melriVexViewModelProvider)
        builder.put("startup.viewmodel.StartupViewModel", startupViewModelProvider)
        builder.put("ui.TeamShooterViewModel", teamShooterViewModelProvider)
        builder.put("ui.TeamKickersViewModel", teamKickersViewModelProvider)
        builder.put("ui.TeamMelriVexViewModel", teamMelriVexViewModelProvider)
        builder.put("ui.teams.viewmodel.TeamsViewModel", teamsViewModelProvider)
        builder.put("app.sharing.UpdateListViewModel", updateListViewModelProvider)
        builder.put("com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel", yourAuctionViewModelProvider)
        // buildOrThrow throws IllegalArgumentException if two put calls use the same key. A copied
        // line whose class name was left unchanged therefore fails when the map is built instead
        // of silently replacing an entry. Guava's ImmutableMap keeps insertion order, so iteration
        // follows the put order above.
        val providers = builder.buildOrThrow()
        // The builder holds Any values so the ProviderFactory<Any> fields fit. The cast is
        // unchecked and relies on every branch in get() returning a ViewModel subclass.
        @Suppress("UNCHECKED_CAST")
        return providers as Map<String, Provider<ViewModel>>
    }

    /**
     * Returns an empty ImmutableMap, so no providers are offered through this path.
     */
    override fun getEmptyProviders(): ImmutableMap<*, *> =
        ImmutableMap.of<Any, Any>()

    /**
     * Implements javax.inject.Provider by dispatching on id. It keeps no built instance, so every
     * get() runs its branch again and returns a new view model with newly built dependencies. For
     * every provider field of ProviderModule, component here and module.component are the same
     * AppComponent.
     */
    class ProviderFactory<T>(
        val component: AppComponent,
        val module: ProviderModule,
        val id: Int
    ) : Provider<T> {
        // With T as Any the cast is erased and does no runtime check. The ViewModel typing comes
        // only from the map cast in createProviderMap.
        @Suppress("UNCHECKED_CAST")
        override fun get(): T = when (id) {
            // Combines article dependencies from provideSettingsRepository, a new ShareRepository
            // and the module's saved-state handle.
            0 -> NewsDetailViewModel(
                        provideSettingsRepository(module),
                        ShareRepository(),
                        module.owner
                    )                                                                                                                               as T                   // NewsDetailViewModel
            // The use-case bundle builds seven repository pairs, and provideSettingsRepository
            // builds one more ArticleSources. NewsViewModel therefore rests on eight separate
            // repository objects, and its two ArticleSources instances are distinct.
            1 -> NewsViewModel(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        provideSettingsRepository(module),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // NewsViewModel
            // ServiceHolder holds the same kind of repository here and in the SoccerPlayerListsViewModel
            // branch.
            2 -> CreateListViewModel(ServiceHolder(module.buildSimpleRepository()), module.owner)                                                         as T                   // CreateListViewModel
            // These arguments match the SoccerPlayerNoteViewModel branch.
            3 -> CreateNoteViewModel(
                        t71(module.buildCatalogRepository()),
                        RepositoryHolder(module.buildCatalogRepository()),
                        module.owner
                    )                                                                                                                               as T                   // CreateNoteViewModel
            // Takes the config preferences straight from the component's provider. Whether that
            // object is shared with other view models depends on the component, not on this
            // module.
            4 -> DarkModeViewModel(component.configPreferences.get())                                                                                      as T                   // DarkModeViewModel
            // The two context reads in this branch go through module.component and component,
            // which are the same AppComponent, and each read is null-checked on its own.
            5 -> {
                val moduleComponent = module.component
                // AdLoadCallback gets its own ArticleSources, separate from the one inside the
                // use-case bundle. DaoHolderAdapter, the alias for ads.UserAdsHolder, wraps a
                // DaoHolder over a new LocalDao on the database provider.
                DashboardViewModel(
                    provideUseCaseBundle(module),
                    provideUserSettings(module),
                    AdLoadCallback(module.buildAuthRepository(), moduleComponent.stringTransformer.get()),
                    DaoHolderAdapter(DaoHolder(LocalDao(moduleComponent.databaseProvider.get()))),
                    GoogleAuthOptions(moduleComponent.appModule.context.also { Preconditions.checkNotNullFromProvides(it) }, ArrayUtils()),
                    provideTrackingHelper(module),
                    component.appModule.context.also { Preconditions.checkNotNullFromProvides(it) }
                )                                                                                                                                   as T                   // DashboardViewModel
            }
            // Takes a DownloadEnqueuer from provideGreetingsHelper and a documents-backed header
            // use case from provideMessagingRepository, the same pair that numbers 7, 8 and 10
            // take.
            6 -> DownloadFixtureViewModel(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // DownloadFixtureViewModel
            // Built with the same two arguments as DownloadFixtureViewModel, each created anew for
            // this view model.
            7 -> DownloadGridViewModel(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // DownloadGridViewModel
            // Built with the same two arguments as DownloadFixtureViewModel.
            8 -> DownloadInfographicViewModel(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // DownloadInfographicViewModel
            // Only the enqueuer is passed, so no DocumentsRemoteDataSource is built for this view
            // model.
            9 -> DownloadListoneViewModel(provideGreetingsHelper(module))                                                                                         as T                   // DownloadListoneViewModel
            // Built with the same two arguments as DownloadFixtureViewModel.
            10 -> DownloadMantraViewModel(
                        provideGreetingsHelper(module),
                        provideMessagingRepository(module)
                    )                                                                                                                               as T                   // DownloadMantraViewModel
            // Takes only the use-case bundle and the user settings, as DynLinkViewModel does at
            // number 13.
            11 -> GoPremiumViewModel(provideUseCaseBundle(module), provideUserSettings(module))                                                             as T                   // GoPremiumViewModel
            // Together with the bundle, this branch builds two GoalkeepersGridDeps: one inside the
            // bundle and one for GoalkeepersGridHelper. That makes eight repository pairs in
            // total.
            12 -> {
                val moduleComponent = module.component
                // provideTutorialOverlay and provideTutorialOverlayState each return a new j0_2,
                // so the two tutorial arguments are distinct objects over the same cache provider.
                // AdConfigHelper is the alias for app.storage.LocalStorage.
                GoalkeepersGridViewModel(
                    provideUseCaseBundle(module),
                    provideUserSettings(module),
                    GoalkeepersGridHelper(
                        moduleComponent.appModule.context.also { Preconditions.checkNotNullFromProvides(it) },
                        module.buildHomeRepository(),
                        moduleComponent.stringCipher.get()
                    ),
                    provideTutorialOverlay(module),
                    provideTutorialOverlayState(module),
                    provideTrackingHelper(module),
                    AdConfigHelper(
                        moduleComponent.appModule.context.also { Preconditions.checkNotNullFromProvides(it) },
                        moduleComponent.configPreferences.get()
                    )
                )                                                                                                                                   as T                   // GoalkeepersGridViewModel
            }
            // Takes only the use-case bundle and the user settings, like GoPremiumViewModel.
            13 -> DynLinkViewModel(provideUseCaseBundle(module), provideUserSettings(module))                                                             as T                   // DynLinkViewModel
            14 -> {
                val moduleComponent = module.component
                // infographic.teams.GetTeamsUseCase is a different class from the imported
                // app.melrivex.usecase.GetTeamsUseCase, so it is written with its full package.
                // SoccerPlayerDependencies and ResourcePair each call buildCartRepository, giving
                // two separate probables repositories, plus the one inside the bundle.
                InfographicViewModel(
                    provideUseCaseBundle(module),
                    provideUserSettings(module),
                    infographic.teams.GetTeamsUseCase(
                        module.buildOrderRepository(),
                        moduleComponent.stringCipher.get()
                    ),
                    DrawableFileEncoder(
                        moduleComponent.userStateHolder.get(),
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
                )                                                                                                                                   as T                   // InfographicViewModel
            }
            15 -> {
                // A new lists repository is assigned to a fresh j0_2's a field before the holder
                // reaches ListInfoViewModel. j0_2 is the same class that provideTutorialOverlay
                // fills with the lists repository cache.
                val simpleRepository = module.buildSimpleRepository()
                val holder = j0_2()
                holder.a = simpleRepository
                ListInfoViewModel(holder, module.owner)                                                                                                    as T                   // ListInfoViewModel
            }
            // TeamResources gets its own match-days repository from buildRecipeRepository,
            // separate from the one inside the bundle.
            16 -> MatchDayViewModel(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        TeamResources(module.buildRecipeRepository(), module.component.stringCipher.get()),
                        provideTutorialOverlay(module),
                        provideTutorialOverlayState(module),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // MatchDayViewModel
            // Builds two separate ListsRepositoryContext objects: one in ResourcePair next to the
            // user state, one in ActionListUseCase. Each wraps its own ListsLocal over the
            // database provider.
            17 -> MyListsViewModel(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        ResourcePair(module.component.userStateHolder.get(), module.buildSimpleRepository()),
                        ActionListUseCase(module.buildSimpleRepository()),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // MyListsViewModel
            // Takes a single use case that combines the null-checked app context with a new lists
            // repository. This view model gets no saved-state handle.
            18 -> OpenSharedListViewModel(
                        OpenSharedListUseCase(
                            module.component.appModule.context.also { Preconditions.checkNotNullFromProvides(it) },
                            module.buildSimpleRepository()
                        )
                    )                                                                                                                               as T                   // OpenSharedListViewModel
            19 -> {
                // The controller's pushNotificationManager is assigned before PushSettingsViewModel is built. PushSettingsViewModel
                // also receives its own result from a second get() call on the same provider.
                val pushNotificationManager = module.component.pushNotificationManager.get()
                // PushChannelController is built with no arguments and gets its manager by
                // property assignment. The assignment on the next line therefore has to come
                // before the controller is passed on.
                val channelController = PushChannelController()
                channelController.pushNotificationManager = pushNotificationManager
                // The second argument is read through this factory's component rather than
                // module.component. Both name the same AppComponent.
                PushSettingsViewModel(
                    channelController,
                    component.pushNotificationManager.get()
                )                                                                                                                                   as T                   // PushSettingsViewModel
            }
            20 -> {
                // This branch builds two of most repository types. provideUseCaseBundle builds
                // seven repositories: auth, profile, order, address, recipe, home and cart.
                // Preferences builds six more: the same list without address. That makes 13
                // separate repository objects for one SettingsViewModel.
                val useCaseBundle = provideUseCaseBundle(module)
                // provideUserSettings reads the user-state, purchases and remote-config providers
                // again, on top of the reads the bundle made.
                val userSettings = provideUserSettings(module)
                // The holder carries no source: SettingsViewModel hands it only to the settings menu's SwitchMapper, which
                // does not read it.
                val sourceHolder = app.preferences.Preferences()
                val moduleComponent = module.component
                // Preferences here is the import alias for app.resources.ResourcesResetter.
                // app.preferences.Preferences above is written with its full package because the
                // alias takes the short name.
                SettingsViewModel(
                    useCaseBundle,
                    userSettings,
                    sourceHolder,
                    Preferences(
                        moduleComponent.remoteConfigRepository.get(),
                        moduleComponent.userStateHolder.get(),
                        moduleComponent.statesDeps.get(),
                        module.buildAuthRepository(),
                        module.buildProfileRepository(),
                        module.buildOrderRepository(),
                        module.buildCartRepository(),
                        module.buildHomeRepository(),
                        module.buildRecipeRepository()
                    ),
                    provideTrackingHelper(module)
                )                                                                                                                                   as T                   // SettingsViewModel
            }
            // SharedListViewModel and UpdateListViewModel (number 35) are built the same way: an
            // ActionListUseCase over a new lists repository, plus the saved-state handle.
            21 -> SharedListViewModel(ActionListUseCase(module.buildSimpleRepository()), module.owner)                                                       as T                   // SharedListViewModel
            // provideSearchDelegate builds a TeamsUseCase with its own RepositoryBundle, separate
            // from the team repository inside the bundle. Remote config is read once more for the
            // view model itself.
            22 -> SingleTeamViewModel(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        provideSearchDelegate(module),
                        component.remoteConfigRepository.get(),
                        provideTrackingHelper(module),
                        module.owner
                    )                                                                                                                               as T                   // SingleTeamViewModel
            23 -> {
                val context = component.appModule.context
                // Both context reads are checked: the first through this factory's component, the
                // second through the module's.
                Preconditions.checkNotNullFromProvides(context)
                val moduleComponent = module.component
                val moduleContext = moduleComponent.appModule.context
                Preconditions.checkNotNullFromProvides(moduleContext)
                // The context is passed twice: first directly to SoccerPlayerDetailViewModel, then inside gc0 through the
                // module's component, which is the same object.
                val soccerPlayerDeps = gc0(moduleContext, module.buildProfileRepository(), moduleComponent.stringCodec.get())
                // RepositoryHolder here is the imported app.melrivex.usecase class, distinct from
                // the adloader.callback.RepositoryHolder used in the MelriVexViewModel branch.
                val repositoryHolder = RepositoryHolder(module.buildCatalogRepository())
                val remoteConfigRepository = component.remoteConfigRepository.get()
                val noteDeps = t71(module.buildCatalogRepository())
                val ratingDeps = SoccerPlayerRatingDeps(StatsRepository(moduleComponent.databaseProvider.get()))
                // DataHolder is the alias for app.ratings.RatingRepositoryHolder. It is built
                // empty and gets its repository by assignment before the view model sees it.
                val ratingHolder = DataHolder()
                ratingHolder.repository = ratingDeps
                val owner = module.owner
                val secondRatingDeps = SoccerPlayerRatingDeps(StatsRepository(moduleComponent.databaseProvider.get()))
                // RatingPreferences is the alias for app.domain.Preferences and wraps the second
                // rating dependency rather than reusing ratingDeps.
                val ratingSource = RatingPreferences(secondRatingDeps)
                // Arguments go in this order: context, player deps, note holder, remote config,
                // note deps, rating holder, saved-state handle, rating source. Here the handle is
                // not last, unlike every other branch that takes it.
                SoccerPlayerDetailViewModel(
                    context,
                    soccerPlayerDeps,
                    repositoryHolder,
                    remoteConfigRepository,
                    noteDeps,
                    ratingHolder,
                    owner,
                    ratingSource
                )                                                                                                                                   as T                   // SoccerPlayerDetailViewModel
            }
            24 -> {
                val simpleRepository = module.buildSimpleRepository()
                // ListsHolder is the alias for app.lists.ListsRepositoryHolder. It is created
                // empty and filled on the next line.
                val listsHolder = ListsHolder()
                listsHolder.repository = simpleRepository
                // ServiceHolder gets a second lists repository, built separately from the one in
                // listsHolder.
                SoccerPlayerListsViewModel(
                    listsHolder,
                    ServiceHolder(module.buildSimpleRepository()),
                    module.owner
                )                                                                                                                                   as T                   // SoccerPlayerListsViewModel
            }
            25 -> SoccerPlayerNoteViewModel(
                        t71(module.buildCatalogRepository()),
                        RepositoryHolder(module.buildCatalogRepository()),
                        module.owner
                    )                                                                                                                               as T                   // SoccerPlayerNoteViewModel
            26 -> {
                // This branch builds the same two separate rating dependencies as the SoccerPlayerDetailViewModel branch.
                // ratingHolder and ratingSource get distinct instances over distinct
                // StatsRepository objects.
                val ratingDeps = SoccerPlayerRatingDeps(StatsRepository(module.component.databaseProvider.get()))
                // The holder is filled by assignment before it is passed on, as in the
                // SoccerPlayerDetailViewModel branch.
                val ratingHolder = DataHolder()
                ratingHolder.repository = ratingDeps
                val secondRatingDeps = SoccerPlayerRatingDeps(StatsRepository(module.component.databaseProvider.get()))
                val ratingSource = RatingPreferences(secondRatingDeps)
                // The view model takes the rating holder, the rating source and the saved-state
                // handle, in that order.
                SoccerPlayerRatingViewModel(ratingHolder, ratingSource, module.owner)                                                                              as T                   // SoccerPlayerRatingViewModel
            }
            27 -> {
                // AppContainer wraps the user state read through module.component.
                // PlayersResources below gets its own SoccerPlayerSources from
                // buildProfileRepository.
                val userStateWrapper = AppContainer(module.component.userStateHolder.get())
                val moduleComponent = module.component
                SoccerPlayerUpdatedViewModel(
                    userStateWrapper,
                    PlayersResources(
                        moduleComponent.appModule.context.also { Preconditions.checkNotNullFromProvides(it) },
                        module.buildProfileRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // SoccerPlayerUpdatedViewModel
            }
            28 -> {
                val context = component.appModule.context
                Preconditions.checkNotNullFromProvides(context)
                // This SoccerPlayerRepository is built straight from the component rather than
                // through buildProfileRepository, so no remote source comes with it. It reaches
                // the view model only through profileHolder.
                val profileRepository = SoccerPlayerRepository(component.databaseProvider.get(), component.localStore.get())
                // AdRepositoryHolder is the alias for counting.CountPlayersUseCase. It is created
                // empty and given the repository on the next line.
                val profileHolder = AdRepositoryHolder()
                profileHolder.repository = profileRepository
                val moduleComponent = module.component
                // GetTeamsUseCase here is the app.melrivex.usecase class over a new
                // RepositoryBundle. The fifth argument is a j0_2 holding a SkillRepository over a
                // ListRepository, the same ListRepository class that buildCatalogRepository wraps
                // for notes.
                MelriVexFilterViewModel(
                    context,
                    profileHolder,
                    GetTeamsUseCase(
                        module.buildOrderRepository(),
                        moduleComponent.stringCipher.get()
                    ),
                    im2(15),
                    j0_2().apply { a = SkillRepository(ListRepository(moduleComponent.databaseProvider.get())) },
                    module.owner
                )                                                                                                                                   as T                   // MelriVexFilterViewModel
            }
            29 -> {
                val useCaseBundle = provideUseCaseBundle(module)
                val userSettings = provideUserSettings(module)
                val moduleComponent = module.component
                // MelriVexDependencies gets its own SoccerPlayerSources. Counting the seven pairs
                // in the bundle, this one and the two lists repositories below, the branch builds
                // ten repository objects.
                val melriVexDependencies = MelriVexDependencies(
                    moduleComponent.userStateHolder.get(),
                    module.buildProfileRepository(),
                    moduleComponent.stringCodec.get()
                )
                // The database provider's result is passed as it is here, while the next lines
                // read the provider again and wrap that result in LocalDao.
                val melriVexLoader = moduleComponent.databaseProvider.get()
                val trackingHelper = provideTrackingHelper(module)
                // Same DaoHolder over LocalDao as in the DashboardViewModel branch, but here it is
                // wrapped by preferences.Preferences instead of the ads adapter.
                val daoHolder = DaoHolder(LocalDao(moduleComponent.databaseProvider.get()))
                // Written with its full package because the short name Preferences is taken by an
                // import alias.
                val daoSource = preferences.Preferences(daoHolder)
                val userRepository = moduleComponent.userStateHolder.get()
                // Written with its full package because RepositoryHolder alone names the imported
                // app.melrivex.usecase class.
                val userHolder = adloader.callback.RepositoryHolder(userRepository)
                // The two CoroutineCallAdapter arguments each wrap a separate lists repository and
                // differ only in their second argument, 1 and then 0.
                MelriVexViewModel(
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
                )                                                                                                                                   as T                   // MelriVexViewModel
            }
            // UpdateAppDataUseCase receives the seven repository kinds in the order auth, profile,
            // order, address, recipe, home, cart. provideUseCaseBundle passes auth, order,
            // profile, address, recipe, home, cart, so edits cannot copy one list into the other.
            30 -> {
                val moduleComponent = module.component
                // The remote config repository is fetched twice: once for StartupUseCase and once
                // for StartupViewModel itself.
                StartupViewModel(
                    StartupUseCase(
                        moduleComponent.appModule.context.also { Preconditions.checkNotNullFromProvides(it) },
                        moduleComponent.configPreferences.get(),
                        moduleComponent.localStore.get(),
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
                )                                                                                                                                   as T                   // StartupViewModel
            }
            31 -> {
                val searchDelegate = provideSearchDelegate(module)
                val moduleComponent = module.component
                // Like InfographicViewModel, this gets SoccerPlayerDependencies and ResourcePair
                // each over its own probables repository. It also gets a DrawableFileEncoder over
                // the user state and a new soccer-player source.
                TeamShooterViewModel(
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
                        moduleComponent.userStateHolder.get(),
                        module.buildProfileRepository()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // TeamShooterViewModel
            }
            32 -> {
                val searchDelegate = provideSearchDelegate(module)
                val moduleComponent = module.component
                // LineupDependencies combines the null-checked context, a new probables
                // repository, the user state and the string codec.
                TeamKickersViewModel(
                    searchDelegate,
                    LineupDependencies(
                        moduleComponent.appModule.context.also { Preconditions.checkNotNullFromProvides(it) },
                        module.buildCartRepository(),
                        moduleComponent.userStateHolder.get(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // TeamKickersViewModel
            }
            33 -> {
                // The context is read once and passed directly to TeamMelriVexViewModel.
                val context = component.appModule.context
                // The context check runs before provideSearchDelegate, so a missing context fails
                // before any repository for this view model is built.
                Preconditions.checkNotNullFromProvides(context)
                val searchDelegate = provideSearchDelegate(module)
                val moduleComponent = module.component
                // MelriVexDependencies gets a separate SoccerPlayerSources, while the search
                // delegate carries its own team RepositoryBundle.
                TeamMelriVexViewModel(
                    context,
                    searchDelegate,
                    MelriVexDependencies(
                        moduleComponent.userStateHolder.get(),
                        module.buildProfileRepository(),
                        moduleComponent.stringCodec.get()
                    ),
                    provideTrackingHelper(module),
                    module.owner
                )                                                                                                                                   as T                   // TeamMelriVexViewModel
            }
            // The bundle and the search delegate each build their own RepositoryBundle, so one
            // TeamsViewModel is backed by two separate team repositories.
            34 -> TeamsViewModel(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        provideSearchDelegate(module),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // TeamsViewModel
            35 -> UpdateListViewModel(ActionListUseCase(module.buildSimpleRepository()), module.owner)                                                       as T                   // UpdateListViewModel
            // ArticleFetcher gets its own ArticleSources next to the one in the bundle. t71 is
            // built here over a new ReloadTrigger, not over a note source as in numbers 3, 23 and
            // 25.
            36 -> YourAuctionViewModel(
                        provideUseCaseBundle(module),
                        provideUserSettings(module),
                        ArticleFetcher(module.buildAuthRepository(), module.component.stringTransformer.get()),
                        t71(ReloadTrigger()),
                        provideTrackingHelper(module)
                    )                                                                                                                               as T                   // YourAuctionViewModel
            else -> throw AssertionError(id)
        }
    }

    /**
     * Every helper takes the module explicitly and builds new objects on each call, keeping
     * nothing between calls. Two calls within one branch therefore give two separate results.
     */
    companion object {
        /**
         * ToolbarState wraps only the null-checked app context. Each view model that takes a
         * tracking helper gets its own.
         */
        fun provideTrackingHelper(module: ProviderModule): ToolbarState {
            val context = module.component.appModule.context
            // checkNotNullFromProvides throws NullPointerException when the context is null. Every
            // branch that calls this helper therefore fails while building rather than later
            // inside the view model.
            Preconditions.checkNotNullFromProvides(context)
            return ToolbarState(context)
        }

        /**
         * Builds a ViewModelFactoryComponent with no constructor arguments and then fills its four
         * properties one by one from the values read above.
         */
        fun provideUserSettings(module: ProviderModule): ViewModelFactoryComponent {
            val component = module.component
            val userRepository = component.userStateHolder.get()
            val iapPurchasesObserver = component.purchasesObserver.get()
            val valueWrapper = ValueWrapper(11)
            val remoteConfigRepository = component.remoteConfigRepository.get()
            // The object is created only after all four reads. A provider that throws therefore
            // stops the helper before any partly filled ViewModelFactoryComponent exists.
            val factoryComponent = ViewModelFactoryComponent()
            factoryComponent.userRepository = userRepository
            factoryComponent.iapPurchasesObserver = iapPurchasesObserver
            factoryComponent.valueWrapper = valueWrapper
            factoryComponent.remoteConfigRepository = remoteConfigRepository
            return factoryComponent
        }

        /**
         * Builds a new j0_2 and assigns the lists repository cache to its a field.
         */
        fun provideTutorialOverlay(module: ProviderModule): j0_2 =
            j0_2().apply { a = module.component.listsRepositoryCache.get() }

        /**
         * Has the same body as provideTutorialOverlay. Branches that pass both get two distinct
         * j0_2 objects, each from its own read of the cache provider.
         */
        fun provideTutorialOverlayState(module: ProviderModule): j0_2 =
            j0_2()
                .apply { a = module.component.listsRepositoryCache.get() }

        /**
         * Each call builds a new RepositoryBundle through buildOrderRepository. View models that
         * take this and also GetTeamsUseCase end up with two separate team
         * repositories.
         */
        fun provideSearchDelegate(module: ProviderModule): TeamsUseCase {
            val component = module.component
            val context = component.appModule.context
            Preconditions.checkNotNullFromProvides(context)
            // Arguments are evaluated in the listed order, so the context check above has already
            // passed before the bundle's local and remote sources are created.
            return TeamsUseCase(
                context,
                module.buildOrderRepository(),
                component.stringCipher.get(),
                component.remoteConfigRepository.get()
            )
        }

        /**
         * ArticleDependencies combines the context, a new ArticleSources, the string transformer
         * and remote config. Only NewsDetailViewModel and NewsViewModel call this helper.
         */
        fun provideSettingsRepository(module: ProviderModule): ArticleDependencies {
            val component = module.component
            val context = component.appModule.context
            Preconditions.checkNotNullFromProvides(context)
            return ArticleDependencies(
                context,
                module.buildAuthRepository(),
                component.stringTransformer.get(),
                component.remoteConfigRepository.get()
            )
        }

        /**
         * The five download view models, numbers 6 to 10, call this helper. Each gets a new
         * DownloadEnqueuer over the context and the string converter.
         */
        fun provideGreetingsHelper(module: ProviderModule): DownloadEnqueuer {
            val component = module.component
            val context = component.appModule.context
            Preconditions.checkNotNullFromProvides(context)
            return DownloadEnqueuer(
                context,
                component.stringConverter.get()
            )
        }

        /**
         * A new StatsApiHolder and remote source are built per call. The view models for
         * numbers 6, 7, 8 and 10 each get their own.
         */
        fun provideMessagingRepository(module: ProviderModule): DownloadHeadersResourceUseCase =
            DownloadHeadersResourceUseCase(
                StatsApiHolder(
                    DocumentsRemoteDataSource(module.component.documentApiFactory.get())
                )
            )

        /**
         * Each call builds seven new repository pairs, one from each of the auth, order, profile,
         * address, recipe, home and cart builders. It also reads remote config, user state, states
         * deps, the push manager and the purchases observer from the component.
         */
        fun provideUseCaseBundle(module: ProviderModule): AppResourcesUseCase {
            val component = module.component
            return AppResourcesUseCase(
                component.remoteConfigRepository.get(),
                component.userStateHolder.get(),
                component.statesDeps.get(),
                module.buildAuthRepository(),
                module.buildOrderRepository(),
                module.buildProfileRepository(),
                module.buildAddressRepository(),
                module.buildRecipeRepository(),
                module.buildHomeRepository(),
                module.buildCartRepository(),
                component.pushNotificationManager.get(),
                component.purchasesObserver.get()
            )
        }
    }

    /**
     * This returns the articles local and remote sources paired in ArticleSources. Both
     * sources are new on every call.
     */
    fun buildAuthRepository(): ArticleSources =
        ArticleSources(
            ArticleStore(
                component.databaseProvider.get(),
                component.localStore.get()
            ),
            TeamsRemoteDataSource(component.servicesApiFactory.get())
        )

    /**
     * Pairs a probables local source with a probables remote source. As in every two-part builder
     * here, the remote part comes from servicesApiFactory, and both parts are new on each call.
     */
    fun buildCartRepository(): ProbablesRepositoryContext = ProbablesRepositoryContext(
        ProbablesLocalSource(
            component.databaseProvider.get(),
            component.localStore.get()
        ),
        ProbablesRemoteDataSource(component.servicesApiFactory.get())
    )

    /**
     * This has only a local lists source and no remote part, unlike most builders here. Several
     * branches call it more than once, such as SoccerPlayerListsViewModel and MelriVexViewModel, and each call yields a separate
     * instance.
     */
    fun buildSimpleRepository(): ListsRepositoryContext =
        ListsRepositoryContext(
            ListsLocal(component.databaseProvider.get())
        )

    /**
     * Pairs the match-days local and remote sources, both built anew on every call. The bundle,
     * TeamResources, the settings Preferences and the startup use case each call it separately.
     */
    fun buildRecipeRepository(): MatchDaysRepositoryContext =
        MatchDaysRepositoryContext(
            MatchDaysLocalSource(
                component.databaseProvider.get(),
                component.localStore.get()
            ),
            MatchDaysRemoteDataSource(component.servicesApiFactory.get())
        )

    /**
     * This pairs the goalkeepers-grid local source with its remote source. For example, the InfographicViewModel
     * branch calls it twice, for SoccerPlayerDependencies and ResourcePair, and gets two separate
     * pairs.
     */
    fun buildHomeRepository(): GoalkeepersGridDeps =
        GoalkeepersGridDeps(
            GoalkeepersGridLocal(
                component.databaseProvider.get(),
                component.localStore.get()
            ),
            GoalkeepersGridRemoteDataSource(component.servicesApiFactory.get())
        )

    /**
     * This pairs the soccer-player local source with its remote source. For example, the MelriVexViewModel
     * branch builds it three times: inside provideUseCaseBundle, in MelriVexDependencies and
     * in SoccerPlayersLoader.
     */
    fun buildProfileRepository(): SoccerPlayerSources =
        SoccerPlayerSources(
            SoccerPlayerRepository(
                component.databaseProvider.get(),
                component.localStore.get()
            ),
            SoccerPlayerRemoteSource(component.servicesApiFactory.get())
        )

    /**
     * This pairs the soccer-player stats local source with its remote source. Only
     * provideUseCaseBundle and the StartupViewModel startup branch use it.
     */
    fun buildAddressRepository(): SoccerPlayerStatsDeps =
        SoccerPlayerStatsDeps(
            SoccerPlayerStatsDao(
                component.databaseProvider.get(),
                component.localStore.get()
            ),
            SoccerPlayerStatsRemoteDataSource(component.servicesApiFactory.get())
        )

    /**
     * This is local only, like buildSimpleRepository. The CreateNoteViewModel, SoccerPlayerDetailViewModel and SoccerPlayerNoteViewModel branches each call
     * it twice, for t71 and for RepositoryHolder, and so get two separate note sources.
     */
    fun buildCatalogRepository(): SoccerPlayerNoteDeps =
        SoccerPlayerNoteDeps(
            ListRepository(component.databaseProvider.get())
        )

    /**
     * Pairs a TeamRepository with an ArticlesRemoteDataSource. provideSearchDelegate, both
     * GetTeamsUseCase classes, provideUseCaseBundle, the settings Preferences and the startup use
     * case each call it, so each gets its own pair.
     */
    fun buildOrderRepository(): RepositoryBundle =
        RepositoryBundle(
            TeamRepository(
                component.databaseProvider.get(),
                component.localStore.get()
            ),
            ArticlesRemoteDataSource(component.servicesApiFactory.get())
        )
}
