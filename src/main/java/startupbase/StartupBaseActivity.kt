package startupbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.BaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.startup.activity.StartupActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import startup.viewmodel.StartupViewModel

/**
 * The splash screen's component holder: it injects StartupActivity from its own activity component
 * once a context is available (before onCreate), and hands view models out of that component's
 * factories. The splash's view model is the screen's current one.
 */
abstract class StartupBaseActivity : BaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    abstract var viewModel: StartupViewModel

    override val currentFragment: ViewModel?
        get() = viewModel

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectStartupActivity(this as StartupActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
