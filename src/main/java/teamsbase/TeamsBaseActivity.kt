package teamsbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity

import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.teams.activity.TeamsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the teams activity and its component holder: it injects the activity from its own activity
 * component once a context is available (before onCreate), and hands view models out of that component's
 * factories. Its view model is the one the base activity watches.
 */
abstract class TeamsBaseActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    abstract val viewModel: ViewModel

    override val currentFragment: ViewModel?
        get() = viewModel

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectTeamsActivity(this as TeamsActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
