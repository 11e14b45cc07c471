/*
 * Fills the fields of each activity type and supplies the objects that activities hand to their
 * view models and fragments. Every public inject method forwards to a private helper, which
 * assigns fields directly from createUiHelper, createRepositories and the app component's
 * providers. viewModelFactories turns a fixed list of view model class names into a key set for
 * Hilt's default factory. newFragmentComponentFactory creates a child component that reuses this
 * one's helpers. The instance keeps no mutable state, because its fields are final and set in the
 * constructor, so its methods may be called in any order.
 */
package app.di;

import android.content.Context;


import com.lanrirel.guida.ui.activity.ShowImageActivity;
import com.lanrirel.guida.ui.activity.WebViewActivity;
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity;
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity;
import com.lanrirel.guida.ui.features.dynamiclink.activity.HandleDynamicLinkActivity;
import com.lanrirel.guida.ui.features.goalkeepersgrid.activity.GoalkeepersGridActivity;
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity;
import com.lanrirel.guida.ui.features.infographic.activity.InfographicActivity;
import com.lanrirel.guida.ui.features.lists.actvity.MyListsActivity;
import com.lanrirel.guida.ui.features.matchdays.activity.MatchDaysActivity;
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListActivity;
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity;
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity;
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity;
import com.lanrirel.guida.ui.features.teams.activity.TeamsActivity;
import com.lanrirel.guida.ui.features.yourauction.activity.YourAuctionActivity;

import app.data.local.ArticleStore;
import app.data.local.GoalkeepersGridLocal;
import app.data.local.MatchDaysLocalSource;
import app.data.local.ProbablesLocalSource;
import app.data.local.SoccerPlayerRepository;
import app.data.local.TeamRepository;

import app.data.remote.ArticlesRemoteDataSource;
import app.data.remote.GoalkeepersGridRemoteDataSource;
import app.data.remote.MatchDaysRemoteDataSource;
import app.data.remote.ProbablesRemoteDataSource;
import app.data.remote.SoccerPlayerRemoteSource;
import app.data.remote.TeamsRemoteDataSource;

import app.repository.ArticleSources;
import app.repository.GoalkeepersGridDeps;
import app.repository.MatchDaysRepositoryContext;
import app.repository.ProbablesRepositoryContext;
import app.repository.RepositoryBundle;
import app.repository.SoccerPlayerSources;

import app.resources.ResourcesResetter;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;

import purchase.DynamicItemStore;

public final class ActivityComponent extends BaseActivityComponent {
    /**
     * Source of every provider read in this class and of the application context used by
     * createUiHelper.
     */
    public final AppComponent appComponent;
    /**
     * None of the helpers read this field; it is only passed on to each ViewModelComponentBuilder
     * and FragmentComponent created here.
     */
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent selfRef;

    /**
     * Neither argument is null-checked, so a null appComponent shows up as a NullPointerException
     * in the first helper that reads a provider.
     */
    public ActivityComponent(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.selfRef = this;
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    @Override
    public void injectMyListsActivity(MyListsActivity myListActivity) {
        // The public inject overrides hold no logic of their own, so changes to injected fields
        // belong in the matching private helper.
        customInjectMyListsActivity(myListActivity);
    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {
        customInjectSettingsActivity(settingsActivity);
    }

    @Override
    public void injectMelriVexActivity(MelriVexActivity melriVexActivity) {
        customInjectMelriVexActivity(melriVexActivity);
    }

    @Override
    public void injectGoalkeepersGridActivity(GoalkeepersGridActivity goalkeepersGridActivity) {
        customInjectGoalkeepersGridActivity(goalkeepersGridActivity);
    }

    /**
     * Each call builds a new map and a new ViewModelComponentBuilder, so callers that ask
     * repeatedly, such as FragmentComponent.getHiltInternalFactoryFactory, get a fresh factory
     * every time.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory viewModelFactories() {
        // The builder takes 37, the number of builder.put calls that follow. When a key is added or
        // removed, change the literal.
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(37);
        // Keys are fully qualified view model class names, for example
        // "premium.GoPremiumViewModel". Only the key set is passed on, so the true values carry no
        // meaning.
        builder.put("app.articles2.NewsDetailViewModel", true);
        builder.put("app.articles2.NewsViewModel", true);
        builder.put("app.dialogs.CreateListViewModel", true);
        builder.put("app.melrivex.dialog.CreateNoteViewModel", true);
        builder.put("app.settings.DarkModeViewModel", true);
        builder.put("app.dashboard2.DashboardViewModel", true);
        builder.put("app.dialogs.DownloadFixtureViewModel", true);
        builder.put("app.dialogs.DownloadGridViewModel", true);
        builder.put("app.dialogs.DownloadInfographicViewModel", true);
        builder.put("app.dialogs.DownloadListoneViewModel", true);
        builder.put("app.dialogs.DownloadMantraViewModel", true);
        builder.put("premium.GoPremiumViewModel", true);
        builder.put("ui.goalkeepersgrid.GoalkeepersGridViewModel", true);
        builder.put("ui.dynlink.DynLinkViewModel", true);
        builder.put("infographic2.InfographicViewModel", true);
        builder.put("app.melrivex.dialog.ListInfoViewModel", true);
        builder.put("ui.matchday.MatchDayViewModel", true);
        builder.put("mylists.viewmodel.MyListsViewModel", true);
        builder.put("com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListViewModel", true);
        builder.put("app.settings.PushSettingsViewModel", true);
        builder.put("app.settings.viewmodel.SettingsViewModel", true);
        builder.put("app.sharing.SharedListViewModel", true);
        builder.put("ui.teams.viewmodel.SingleTeamViewModel", true);
        builder.put("app.soccerplayer.SoccerPlayerDetailViewModel", true);
        builder.put("app.melrivex.dialog.SoccerPlayerListsViewModel", true);
        builder.put("app.melrivex.dialog.SoccerPlayerNoteViewModel", true);
        builder.put("app.melrivex.dialog.SoccerPlayerRatingViewModel", true);
        builder.put("app.updates.SoccerPlayerUpdatedViewModel", true);
        builder.put("app.melrivex.dialog.MelriVexFilterViewModel", true);
        builder.put("selnetec.MelriVexViewModel", true);
        builder.put("startup.viewmodel.StartupViewModel", true);
        builder.put("ui.TeamShooterViewModel", true);
        builder.put("ui.TeamKickersViewModel", true);
        builder.put("ui.TeamMelriVexViewModel", true);
        builder.put("ui.teams.viewmodel.TeamsViewModel", true);
        builder.put("app.sharing.UpdateListViewModel", true);
        builder.put("com.lanrirel.guida.ui.features.yourauction.viewmodel.YourAuctionViewModel", true);
        // buildOrThrow throws IllegalArgumentException when a key was put twice, so a duplicated
        // name makes every call to this method fail rather than being dropped. A name left off the
        // list is simply absent from the key set.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(builder.buildOrThrow().keySet(), new ViewModelComponentBuilder(this.appComponent, this.applicationComponent));
    }

    @Override
    public void injectArticlesActivity(ArticlesActivity articlesActivity) {
        customInjectArticlesActivity(articlesActivity);
    }

    @Override
    public FragmentComponent newFragmentComponentFactory() {
        // Creates a new child on every call and gives it this instance as its parent, so fragment
        // injection and fragment view-model lookups reuse createUiHelper and viewModelFactories
        // from here.
        return new FragmentComponent(this.appComponent, this.applicationComponent, this);
    }

    @Override
    public void injectOpenSharedListActivity(OpenSharedListActivity openSharedListActivity) {
        customInjectOpenSharedListActivity(openSharedListActivity);
    }

    @Override
    public void injectTeamsActivity(TeamsActivity teamsActivity) {
        customInjectTeamsActivity(teamsActivity);
    }

    @Override
    public void injectShowImageActivity(ShowImageActivity showImageActivity) {
        customInjectShowImageActivity(showImageActivity);
    }

    @Override
    public void injectHandleDynamicLinkActivity(HandleDynamicLinkActivity handleDynamicLinkActivity) {
        customInjectHandleDynamicLinkActivity(handleDynamicLinkActivity);
    }

    @Override
    public void injectYourAuctionActivity(YourAuctionActivity yourAuctionActivity) {
        customInjectYourAuctionActivity(yourAuctionActivity);
    }

    @Override
    public void injectMatchDaysActivity(MatchDaysActivity matchDaysActivity) {
        customInjectMatchDaysActivity(matchDaysActivity);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
        customInjectDashboardActivity(dashboardActivity);
    }

    @Override
    public void injectInfographicActivity(InfographicActivity infographicActivity) {
        customInjectInfographicActivity(infographicActivity);
    }

    @Override
    public void injectGoPremiumActivity(GoPremiumActivity goPremiumActivity) {
        customInjectGoPremiumActivity(goPremiumActivity);
    }

    @Override
    public void injectWebViewActivity(WebViewActivity webViewActivity) {
        customInjectWebViewActivity(webViewActivity);
    }

    @Override
    public void injectStartupActivity(StartupActivity startupActivity) {
        customInjectStartupActivity(startupActivity);
    }

    /**
     * MyLists, Settings, Articles, Teams, YourAuction, MatchDays, GoalkeepersGrid, Dashboard and
     * Infographic all receive the same four fields: debugMenuConfig and resetUseCase built here,
     * then adsManager and adsProvider from the app component's providers.
     */
    private void customInjectMyListsActivity(MyListsActivity myListActivity) {
        // Each activity gets its own DynamicItemStore, because nothing is cached here. One
        // four-field injection like this makes 24 provider get() calls: 1 inside createUiHelper,
        // 21 inside createRepositories, and 1 each for adsRegistry and lazyHolder.
        myListActivity.debugMenuConfig = createUiHelper();

        // Builds a separate ResourcesResetter graph for this activity; injecting two activities in
        // turn therefore builds two graphs.
        myListActivity.resetUseCase = createRepositories();

        // These come from app-wide providers. Whether every activity receives the same object
        // depends on how those providers are scoped, not on this class.
        myListActivity.adsManager = appComponent.adsRegistry.get();
        myListActivity.adsProvider = appComponent.lazyHolder.get();
    }

    /**
     * Startup gets analyticsManager but neither adsManager nor adsProvider.
     */
    private void customInjectStartupActivity(StartupActivity startupActivity) {
        // This injection makes 23 provider calls: 1 in createUiHelper, 21 in createRepositories
        // and 1 for analyticsTracker.
        startupActivity.debugMenuConfig = createUiHelper();
        startupActivity.resetUseCase = createRepositories();
        // Assignments run top to bottom. If createRepositories throws, debugMenuConfig is already
        // filled while this field stays unset.
        startupActivity.analyticsManager = appComponent.analyticsTracker.get();
    }

    private void customInjectSettingsActivity(SettingsActivity settingsActivity) {
        // Fields are assigned with no null checks, so any value already on the activity is
        // overwritten. This differs from FragmentComponent, which keeps values that are already
        // set.
        settingsActivity.debugMenuConfig = createUiHelper();
        settingsActivity.resetUseCase = createRepositories();
        settingsActivity.adsManager = appComponent.adsRegistry.get();
        settingsActivity.adsProvider = appComponent.lazyHolder.get();
    }

    /**
     * This is the only helper that sets adsManager, adsProvider and analyticsManager together.
     */
    private void customInjectMelriVexActivity(MelriVexActivity melriVexActivity) {
        // The extra analytics field brings this injection to 25 provider calls, one more than the
        // four-field helpers.
        melriVexActivity.debugMenuConfig = createUiHelper();
        melriVexActivity.resetUseCase = createRepositories();
        melriVexActivity.adsManager = appComponent.adsRegistry.get();
        melriVexActivity.adsProvider = appComponent.lazyHolder.get();
        // analyticsTracker is read last, so it is reached only after both ads lookups have
        // succeeded.
        melriVexActivity.analyticsManager = appComponent.analyticsTracker.get();
    }

    private void customInjectArticlesActivity(ArticlesActivity articlesActivity) {
        articlesActivity.debugMenuConfig = createUiHelper();
        articlesActivity.resetUseCase = createRepositories();
        // Both ads objects are fetched through get() on every injection rather than kept in a
        // field, so a provider that creates instances yields a new one per activity.
        articlesActivity.adsManager = appComponent.adsRegistry.get();
        articlesActivity.adsProvider = appComponent.lazyHolder.get();

    }

    /**
     * OpenSharedList, ShowImage, HandleDynamicLink and WebView receive only debugMenuConfig and
     * resetUseCase.
     */
    private void customInjectOpenSharedListActivity(OpenSharedListActivity openSharedListActivity) {
        // Both objects are still built in full, so even this two-field injection makes 22 provider
        // calls.
        openSharedListActivity.debugMenuConfig = createUiHelper();
        openSharedListActivity.resetUseCase = createRepositories();

    }

    private void customInjectTeamsActivity(TeamsActivity articlesActivity) {
        // This helper sets the same four fields, in the same order, as the MyLists helper, and so
        // makes the same 24 provider calls.
        articlesActivity.debugMenuConfig = createUiHelper();
        articlesActivity.resetUseCase = createRepositories();
        articlesActivity.adsManager = appComponent.adsRegistry.get();
        articlesActivity.adsProvider = appComponent.lazyHolder.get();

    }

    private void customInjectShowImageActivity(ShowImageActivity showImageActivity) {
        // This helper sets the same two fields and makes the same 22 provider calls as
        // OpenSharedList.
        showImageActivity.debugMenuConfig = createUiHelper();
        showImageActivity.resetUseCase = createRepositories();

    }

    private void customInjectHandleDynamicLinkActivity(HandleDynamicLinkActivity handleDynamicLinkActivity) {
        handleDynamicLinkActivity.debugMenuConfig = createUiHelper();
        handleDynamicLinkActivity.resetUseCase = createRepositories();

    }

    private void customInjectYourAuctionActivity(YourAuctionActivity yourAuctionActivity) {
        yourAuctionActivity.debugMenuConfig = createUiHelper();
        yourAuctionActivity.resetUseCase = createRepositories();
        yourAuctionActivity.adsManager = appComponent.adsRegistry.get();
        yourAuctionActivity.adsProvider = appComponent.lazyHolder.get();

    }

    private void customInjectMatchDaysActivity(MatchDaysActivity matchDaysActivity) {
        // There is no shared helper for the four-field group, so a new common field has to be
        // added to each of its helpers one by one.
        matchDaysActivity.debugMenuConfig = createUiHelper();
        matchDaysActivity.resetUseCase = createRepositories();
        matchDaysActivity.adsManager = appComponent.adsRegistry.get();
        matchDaysActivity.adsProvider = appComponent.lazyHolder.get();

    }

    private void customInjectGoalkeepersGridActivity(GoalkeepersGridActivity goalkeepersGridActivity) {
        goalkeepersGridActivity.debugMenuConfig = createUiHelper();
        goalkeepersGridActivity.resetUseCase = createRepositories();
        goalkeepersGridActivity.adsManager = appComponent.adsRegistry.get();
        goalkeepersGridActivity.adsProvider = appComponent.lazyHolder.get();

    }

    private void customInjectDashboardActivity(DashboardActivity dashboardActivity) {
        dashboardActivity.debugMenuConfig = createUiHelper();
        dashboardActivity.resetUseCase = createRepositories();
        dashboardActivity.adsManager = appComponent.adsRegistry.get();
        dashboardActivity.adsProvider = appComponent.lazyHolder.get();


    }

    private void customInjectInfographicActivity(InfographicActivity infographicActivity) {
        infographicActivity.debugMenuConfig = createUiHelper();
        infographicActivity.resetUseCase = createRepositories();
        infographicActivity.adsManager = appComponent.adsRegistry.get();
        infographicActivity.adsProvider = appComponent.lazyHolder.get();

    }

    /**
     * Reads googleIapProvider a second time; createUiHelper has already called the same
     * provider for the DynamicItemStore.
     */
    private void customInjectGoPremiumActivity(GoPremiumActivity goPremiumActivity) {
        goPremiumActivity.debugMenuConfig = createUiHelper();
        goPremiumActivity.resetUseCase = createRepositories();
        // This injection makes 23 provider calls in all. Whether this value is the same object the
        // DynamicItemStore received depends on how googleIapProvider is scoped.
        goPremiumActivity.mobileServiceProvider = appComponent.googleIapProvider.get();
    }

    private void customInjectWebViewActivity(WebViewActivity webViewActivity) {
        webViewActivity.debugMenuConfig = createUiHelper();
        webViewActivity.resetUseCase = createRepositories();
    }

    /**
     * Built from the application context held by appModule, not from the activity being injected,
     * plus the current googleIapProvider value. Each call creates a new instance.
     */
    public DynamicItemStore createUiHelper() {
        Context context = appComponent.appModule.applicationContext;
        // Dagger's checkNotNullFromProvides throws a NullPointerException when the context is
        // null, so a missing context fails here before googleIapProvider is called or the store is
        // built.
        Preconditions.checkNotNullFromProvides(context);
        return new DynamicItemStore(
                context,
                appComponent.googleIapProvider.get()
        );
    }

    /**
     * Builds a fresh graph on every call. ResourcesResetter takes its nine arguments by position:
     * three resource providers, then six local/remote pairs, so any change to its parameter order
     * must be matched here. Each local side calls databaseProvider and localStore, and
     * each remote side calls servicesApiFactory, so one call makes 3 + 6 × 3 = 21 provider get()
     * calls. Whether the pairs share one database object depends on what those providers return.
     */
    public ResourcesResetter createRepositories() {
        // Java evaluates these arguments left to right, so the providers are called in the order
        // written: the three resource providers first, then databaseProvider, localStore and
        // servicesApiFactory for each pair. If any get() throws, no ResourcesResetter is returned
        // and the objects already built are discarded.
        return new ResourcesResetter(
                appComponent.remoteConfigRepository.get(),
                appComponent.userStateHolder.get(),
                appComponent.statesDeps.get(),
                /* Articles */
                new ArticleSources(
                        new ArticleStore(
                                appComponent.databaseProvider.get(),
                                appComponent.localStore.get()
                        ),
                        new TeamsRemoteDataSource(
                                appComponent.servicesApiFactory.get()
                        )
                ),
                /* SoccerPlayer */
                new SoccerPlayerSources(
                        new SoccerPlayerRepository(
                                appComponent.databaseProvider.get(),
                                appComponent.localStore.get()
                        ),
                        new SoccerPlayerRemoteSource(
                                appComponent.servicesApiFactory.get()
                        )
                ),
                new RepositoryBundle(
                        new TeamRepository(
                                appComponent.databaseProvider.get(),
                                appComponent.localStore.get()
                        ),
                        new ArticlesRemoteDataSource(
                                appComponent.servicesApiFactory.get()
                        )
                ),
                /* Probables */
                new ProbablesRepositoryContext(
                        new ProbablesLocalSource(
                                appComponent.databaseProvider.get(),
                                appComponent.localStore.get()
                        ),
                        new ProbablesRemoteDataSource(
                                appComponent.servicesApiFactory.get()
                        )
                ),
                new GoalkeepersGridDeps(
                        new GoalkeepersGridLocal(
                                appComponent.databaseProvider.get(),
                                appComponent.localStore.get()
                        ),
                        new GoalkeepersGridRemoteDataSource(
                                appComponent.servicesApiFactory.get()
                        )
                ),
                new MatchDaysRepositoryContext(
                        new MatchDaysLocalSource(
                                appComponent.databaseProvider.get(),
                                appComponent.localStore.get()
                        ),
                        new MatchDaysRemoteDataSource(
                                appComponent.servicesApiFactory.get()
                        )
                )
        );
    }


    /**
     * INDEX is a compile-time constant, so code that reads it has the value copied in at compile
     * time, and changing it needs those callers recompiled.
     */
    public static final class Constants {
        public static final int INDEX = 0;
    }
}
