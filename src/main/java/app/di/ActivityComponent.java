package app.di;

import android.content.Context;

import androidx.appcompat.app.l0_2;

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

import provision.ClassKeyMap;

import purchase.DynamicItemStore;

import viewmodel.ViewModelFactories;

/**
 * Each inject method assigns the activity's fields directly, using objects built here plus values
 * from the app component's providers. Nothing built here is cached, so every injection gets its
 * own DynamicItemStore and ResourcesResetter.
 */
public final class ActivityComponent extends BaseActivityComponent {
    public final AppComponent appComponent;
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent selfRef;

    /**
     * Both components are stored as given; every helper below reads its providers from
     * appComponent.
     */
    public ActivityComponent(AppComponent appComponent, ApplicationComponent applicationComponent) {
        this.selfRef = this;
        this.appComponent = appComponent;
        this.applicationComponent = applicationComponent;
    }

    /**
     * Each public inject method only forwards to the private helper for the same activity type,
     * and the field assignments live in those helpers.
     */
    @Override
    public void injectMyListsActivity(MyListsActivity myListActivity) {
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

    @Override
    public ViewModelFactories.Factory viewModelFactories() {
        // Both this call and the builder below take 37, the number of builder.b calls that follow.
        // When a key is added or removed, change both literals.
        l0_2.g(37, "expectedSize");
        com.google.common.collect.f_2.a_2 builder = new com.google.common.collect.f_2.a_2(37);
        builder.b("qg.c", true);
        builder.b("qg.d", true);
        builder.b("bg.f", true);
        builder.b("ji.j", true);
        builder.b("di.d", true);
        builder.b("wg.a", true);
        builder.b("bg.i", true);
        builder.b("bg.l", true);
        builder.b("bg.p", true);
        builder.b("bg.s", true);
        builder.b("bg.v", true);
        builder.b("dh.b", true);
        builder.b("ch.c", true);
        builder.b("xg.b", true);
        builder.b("jh.c", true);
        builder.b("ji.u", true);
        builder.b("xh.a", true);
        builder.b("rh.c", true);
        builder.b("yh.f", true);
        builder.b("di.n", true);
        builder.b("gi.b", true);
        builder.b("mh.i", true);
        builder.b("zi.a", true);
        builder.b("cg.j", true);
        builder.b("ji.e0", true);
        builder.b("ji.g0", true);
        builder.b("ji.i0", true);
        builder.b("dg.k", true);
        builder.b("ji.l0", true);
        builder.b("oi.g", true);
        builder.b("ri.a", true);
        builder.b("ui.k", true);
        builder.b("ui.r", true);
        builder.b("ui.u", true);
        builder.b("zi.b", true);
        builder.b("mh.m", true);
        builder.b("ej.a", true);
        // A new Factory and ViewModelComponentBuilder are made on every call; the builder gets the
        // app and application components, not this activity component.
        return new ViewModelFactories.Factory(new ClassKeyMap(builder.a()), new ViewModelComponentBuilder(this.appComponent, this.applicationComponent));
    }

    @Override
    public void injectArticlesActivity(ArticlesActivity articlesActivity) {
        customInjectArticlesActivity(articlesActivity);
    }

    @Override
    public FragmentComponent newFragmentComponentFactory() {
        // Each call returns a new FragmentComponent tied to this activity component and the same
        // app and application components.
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
     * Infographic all receive the same four fields: uiHelper and resourcesResetter built here,
     * then preferences and remoteConfig from the app component's providers.
     */
    private void customInjectMyListsActivity(MyListsActivity myListActivity) {
        myListActivity.uiHelper = createUiHelper();

        myListActivity.resourcesResetter = createRepositories();

        myListActivity.preferences = appComponent.preferencesProvider.get();
        myListActivity.remoteConfig = appComponent.remoteConfigProvider.get();
    }

    /**
     * Startup gets analyticsManager but neither preferences nor remoteConfig.
     */
    private void customInjectStartupActivity(StartupActivity startupActivity) {
        startupActivity.uiHelper = createUiHelper();
        startupActivity.resourcesResetter = createRepositories();
        startupActivity.analyticsManager = appComponent.analyticsManagerProvider.get();
    }

    private void customInjectSettingsActivity(SettingsActivity settingsActivity) {
        settingsActivity.uiHelper = createUiHelper();
        settingsActivity.resourcesResetter = createRepositories();
        settingsActivity.preferences = appComponent.preferencesProvider.get();
        settingsActivity.remoteConfig = appComponent.remoteConfigProvider.get();
    }

    /**
     * This is the only helper that sets preferences, remoteConfig and analyticsManager together.
     */
    private void customInjectMelriVexActivity(MelriVexActivity melriVexActivity) {
        melriVexActivity.uiHelper = createUiHelper();
        melriVexActivity.resourcesResetter = createRepositories();
        melriVexActivity.preferences = appComponent.preferencesProvider.get();
        melriVexActivity.remoteConfig = appComponent.remoteConfigProvider.get();
        melriVexActivity.analyticsManager = appComponent.analyticsManagerProvider.get();
    }

    private void customInjectArticlesActivity(ArticlesActivity articlesActivity) {
        articlesActivity.uiHelper = createUiHelper();
        articlesActivity.resourcesResetter = createRepositories();
        articlesActivity.preferences = appComponent.preferencesProvider.get();
        articlesActivity.remoteConfig = appComponent.remoteConfigProvider.get();

    }

    /**
     * OpenSharedList, ShowImage, HandleDynamicLink and WebView receive only uiHelper and
     * resourcesResetter.
     */
    private void customInjectOpenSharedListActivity(OpenSharedListActivity openSharedListActivity) {
        openSharedListActivity.uiHelper = createUiHelper();
        openSharedListActivity.resourcesResetter = createRepositories();

    }

    private void customInjectTeamsActivity(TeamsActivity articlesActivity) {
        articlesActivity.uiHelper = createUiHelper();
        articlesActivity.resourcesResetter = createRepositories();
        articlesActivity.preferences = appComponent.preferencesProvider.get();
        articlesActivity.remoteConfig = appComponent.remoteConfigProvider.get();

    }

    private void customInjectShowImageActivity(ShowImageActivity showImageActivity) {
        showImageActivity.uiHelper = createUiHelper();
        showImageActivity.resourcesResetter = createRepositories();

    }

    private void customInjectHandleDynamicLinkActivity(HandleDynamicLinkActivity handleDynamicLinkActivity) {
        handleDynamicLinkActivity.uiHelper = createUiHelper();
        handleDynamicLinkActivity.resourcesResetter = createRepositories();

    }

    private void customInjectYourAuctionActivity(YourAuctionActivity yourAuctionActivity) {
        yourAuctionActivity.uiHelper = createUiHelper();
        yourAuctionActivity.resourcesResetter = createRepositories();
        yourAuctionActivity.preferences = appComponent.preferencesProvider.get();
        yourAuctionActivity.remoteConfig = appComponent.remoteConfigProvider.get();

    }

    private void customInjectMatchDaysActivity(MatchDaysActivity matchDaysActivity) {
        matchDaysActivity.uiHelper = createUiHelper();
        matchDaysActivity.resourcesResetter = createRepositories();
        matchDaysActivity.preferences = appComponent.preferencesProvider.get();
        matchDaysActivity.remoteConfig = appComponent.remoteConfigProvider.get();

    }

    private void customInjectGoalkeepersGridActivity(GoalkeepersGridActivity goalkeepersGridActivity) {
        goalkeepersGridActivity.uiHelper = createUiHelper();
        goalkeepersGridActivity.resourcesResetter = createRepositories();
        goalkeepersGridActivity.preferences = appComponent.preferencesProvider.get();
        goalkeepersGridActivity.remoteConfig = appComponent.remoteConfigProvider.get();

    }

    private void customInjectDashboardActivity(DashboardActivity dashboardActivity) {
        dashboardActivity.uiHelper = createUiHelper();
        dashboardActivity.resourcesResetter = createRepositories();
        dashboardActivity.preferences = appComponent.preferencesProvider.get();
        dashboardActivity.remoteConfig = appComponent.remoteConfigProvider.get();


    }

    private void customInjectInfographicActivity(InfographicActivity infographicActivity) {
        infographicActivity.uiHelper = createUiHelper();
        infographicActivity.resourcesResetter = createRepositories();
        infographicActivity.preferences = appComponent.preferencesProvider.get();
        infographicActivity.remoteConfig = appComponent.remoteConfigProvider.get();

    }

    /**
     * Reads mobileServicesProvider a second time; createUiHelper has already called the same
     * provider for the DynamicItemStore.
     */
    private void customInjectGoPremiumActivity(GoPremiumActivity goPremiumActivity) {
        goPremiumActivity.uiHelper = createUiHelper();
        goPremiumActivity.resourcesResetter = createRepositories();
        goPremiumActivity.mobileServiceProvider = appComponent.mobileServicesProvider.get();
    }

    private void customInjectWebViewActivity(WebViewActivity webViewActivity) {
        webViewActivity.uiHelper = createUiHelper();
        webViewActivity.resourcesResetter = createRepositories();
    }

    /**
     * Built from the application context held by appModule, not from the activity being injected,
     * plus the current mobileServicesProvider value. Each call creates a new instance.
     */
    public DynamicItemStore createUiHelper() {
        Context context = appComponent.appModule.applicationContext;
        l0_2.h(context);
        return new DynamicItemStore(
                context,
                appComponent.mobileServicesProvider.get()
        );
    }

    /**
     * Builds a fresh graph on every call. ResourcesResetter takes its nine arguments by position:
     * three resource providers, then six local/remote pairs, so any change to its parameter order
     * must be matched here. Each local side calls databaseProvider and localSettingsProvider, and
     * each remote side calls apiServiceProvider, so one call makes 3 + 6 × 3 = 21 provider get()
     * calls. Whether the pairs share one database object depends on what those providers return.
     */
    public ResourcesResetter createRepositories() {
        return new ResourcesResetter(
                appComponent.resourceStateProvider.get(),
                appComponent.resourceCacheProvider.get(),
                appComponent.resourceStoreProvider.get(),
                /* Articles */
                new ArticleSources(
                        new ArticleStore(
                                appComponent.databaseProvider.get(),
                                appComponent.localSettingsProvider.get()
                        ),
                        new TeamsRemoteDataSource(
                                appComponent.apiServiceProvider.get()
                        )
                ),
                /* SoccerPlayer */
                new SoccerPlayerSources(
                        new SoccerPlayerRepository(
                                appComponent.databaseProvider.get(),
                                appComponent.localSettingsProvider.get()
                        ),
                        new SoccerPlayerRemoteSource(
                                appComponent.apiServiceProvider.get()
                        )
                ),
                new RepositoryBundle(
                        new TeamRepository(
                                appComponent.databaseProvider.get(),
                                appComponent.localSettingsProvider.get()
                        ),
                        new ArticlesRemoteDataSource(
                                appComponent.apiServiceProvider.get()
                        )
                ),
                /* Probables */
                new ProbablesRepositoryContext(
                        new ProbablesLocalSource(
                                appComponent.databaseProvider.get(),
                                appComponent.localSettingsProvider.get()
                        ),
                        new ProbablesRemoteDataSource(
                                appComponent.apiServiceProvider.get()
                        )
                ),
                new GoalkeepersGridDeps(
                        new GoalkeepersGridLocal(
                                appComponent.databaseProvider.get(),
                                appComponent.localSettingsProvider.get()
                        ),
                        new GoalkeepersGridRemoteDataSource(
                                appComponent.apiServiceProvider.get()
                        )
                ),
                new MatchDaysRepositoryContext(
                        new MatchDaysLocalSource(
                                appComponent.databaseProvider.get(),
                                appComponent.localSettingsProvider.get()
                        ),
                        new MatchDaysRemoteDataSource(
                                appComponent.apiServiceProvider.get()
                        )
                )
        );
    }


    public static final class Constants {
        public static final int INDEX = 0;
    }
}
