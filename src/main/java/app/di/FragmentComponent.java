/*
 * Serves fragment-level injection under one activity component. View-model factory lookups are
 * forwarded to the parent ActivityComponent, and the inject methods fill a fragment's
 * debugMenuConfig and analyticsManager only when they are still null.
 */
package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * As a GeneratedComponent it answers Hilt's entry point for the view-model factories of a fragment
 * with its activity's factories.
 */
public final class FragmentComponent implements GeneratedComponent, DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent appComponent;
    public final ActivityComponent activityComponent;

    public FragmentComponent(
            AppComponent appComponent,
            ApplicationComponent applicationComponent,
            ActivityComponent activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Nothing is cached here, so each call rebuilds the parent's key map and builder.
        return activityComponent.viewModelFactories();
    }

    /**
     * The fields a fragment's Hilt base injected; those already set (by a test) stay.
     */
    public void injectBaseFragment(app.ui.base.BaseFragment fragment) {
        // createUiHelper makes a new DynamicItemStore, so a fragment never shares its activity's
        // instance.
        if (fragment.debugMenuConfig == null) fragment.debugMenuConfig = activityComponent.createUiHelper();
        if (fragment.analyticsManager == null) fragment.analyticsManager = appComponent.analyticsTracker.get();
        // Unlike the two lines above, adsManager on a SettingsFragment is assigned without a null
        // check, so an existing value is replaced.
        if (fragment instanceof app.settings.SettingsFragment) ((app.settings.SettingsFragment) fragment).adsManager = appComponent.adsRegistry.get();
    }

    public void injectBaseDialogFragment(app.ui.base.BaseDialogFragment fragment) {
        // Dialog and bottom-sheet fragments get the same two fields but never adsManager.
        if (fragment.debugMenuConfig == null) fragment.debugMenuConfig = activityComponent.createUiHelper();
        if (fragment.analyticsManager == null) fragment.analyticsManager = appComponent.analyticsTracker.get();
    }

    public void injectBaseBottomSheetFragment(app.ui.base.BaseBottomSheetFragment fragment) {
        if (fragment.debugMenuConfig == null) fragment.debugMenuConfig = activityComponent.createUiHelper();
        if (fragment.analyticsManager == null) fragment.analyticsManager = appComponent.analyticsTracker.get();
    }
}
