package dashboardbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.dashboard2.DashboardViewModel
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.dashboard.activity.DashboardActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The dashboard's component holder: it injects DashboardActivity from its own activity component
 * once a context is available (before onCreate), and hands view models out of that component's
 * factories. The dashboard's view model is the screen's current one.
 */
abstract class BaseDashboardActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    abstract val viewModel: DashboardViewModel

    /**
     * Set from the launching intent's force-load extra on first creation.
     */
    var launchFlag = false

    override val currentFragment: ViewModel?
        get() = viewModel

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectDashboardActivity(this as DashboardActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
