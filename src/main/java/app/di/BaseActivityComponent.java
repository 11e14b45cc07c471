/*
 * Base of the Hilt activity component, implemented by a subclass. Each abstract inject method
 * fills the injected fields of one activity type. viewModelFactories supplies the factories for
 * that activity's Hilt view models, and newFragmentComponentFactory returns the fragment
 * component. The only concrete method meets DefaultViewModelFactories.ActivityEntryPoint by
 * delegating to viewModelFactories, so Hilt's lookup and direct callers share one path.
 */
package app.di;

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
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity;
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListActivity;
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity;
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity;
import com.lanrirel.guida.ui.features.teams.activity.TeamsActivity;
import com.lanrirel.guida.ui.features.yourauction.activity.YourAuctionActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity component: one inject method per activity, the view-model factories and
 * the fragment component. As a GeneratedComponent it answers Hilt's entry point for the view
 * model factories of its activity.
 */
public abstract class BaseActivityComponent implements GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint {
    /**
     * There are sixteen inject methods, one per activity class. Each parameter is a concrete
     * activity type, so an activity needs its own method here to be injected through this
     * component.
     */
    public abstract void injectMyListsActivity(MyListsActivity myListsActivity);

    public abstract void injectSettingsActivity(SettingsActivity settingsActivity);

    public abstract void injectMelriVexActivity(MelriVexActivity melriVexActivity);

    public abstract void injectGoalkeepersGridActivity(GoalkeepersGridActivity goalkeepersGridActivity);

    public abstract void injectArticlesActivity(ArticlesActivity articlesActivity);

    public abstract void injectOpenSharedListActivity(OpenSharedListActivity openSharedListActivity);

    public abstract void injectTeamsActivity(TeamsActivity teamsActivity);

    public abstract void injectShowImageActivity(ShowImageActivity showImageActivity);

    public abstract void injectHandleDynamicLinkActivity(HandleDynamicLinkActivity handleDynamicLinkActivity);

    public abstract void injectYourAuctionActivity(YourAuctionActivity yourAuctionActivity);

    public abstract void injectMatchDaysActivity(MatchDaysActivity matchDaysActivity);

    public abstract void injectDashboardActivity(DashboardActivity dashboardActivity);

    public abstract void injectInfographicActivity(InfographicActivity infographicActivity);

    public abstract void injectGoPremiumActivity(GoPremiumActivity goPremiumActivity);

    public abstract void injectWebViewActivity(WebViewActivity webViewActivity);

    public abstract void injectStartupActivity(StartupActivity startupActivity);

    /**
     * This is the value that getHiltInternalFactoryFactory hands back unchanged.
     */
    public abstract DefaultViewModelFactories.InternalFactoryFactory viewModelFactories();

    /**
     * Returns a FragmentComponent from this activity component.
     */
    public abstract FragmentComponent newFragmentComponentFactory();

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates to viewModelFactories instead of storing anything. Whatever that method
        // returns is what the entry point gives Hilt.
        return viewModelFactories();
    }
}
