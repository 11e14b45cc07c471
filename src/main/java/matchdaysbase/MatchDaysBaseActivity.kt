package matchdaysbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.matchdays.activity.MatchDaysActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The match days screen's component holder: it injects the activity from its own activity component once a
 * context is available (before onCreate), and hands view models out of that component's factories.
 * The screen name and the watched view model come from the activity's functions.
 */
abstract class MatchDaysBaseActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    /** The screen name the activity logs under. */
    abstract fun screenName(): String

    /** The view model the base activity watches. */
    abstract fun currentFragment(): ViewModel?

    override val screenName: String
        get() = screenName()

    override val currentFragment: ViewModel?
        get() = currentFragment()

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectMatchDaysActivity(this as MatchDaysActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
