package settingsbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.settings.activity.SettingsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The settings screen's component holder: it injects the activity from its own activity component once a
 * context is available (before onCreate), and hands view models out of that component's factories.
 * The screen logs under its tag; its view model is the one the base activity watches.
 */
abstract class BaseSettingsActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    /** The tag the screen logs under. */
    abstract val tag: String

    abstract fun getViewModel(): ViewModel

    override val screenName: String
        get() = tag

    override val currentFragment: ViewModel?
        get() = getViewModel()

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectSettingsActivity(this as SettingsActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
