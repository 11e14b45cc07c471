package mylistsbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity
import app.ui.base.BaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.lists.actvity.MyListsActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An activity of the lists screens: it names its screen and its current view model through
 * functions. It is also the screen's component holder: it injects MyListsActivity from its own
 * activity component once a context is available (before onCreate), and hands view models out of
 * that component's factories.
 */
abstract class MyListsBaseActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    abstract fun screenName(): String

    abstract fun currentFragment(): ViewModel?

    override val screenName: String
        get() = screenName()

    override val currentFragment: ViewModel?
        get() = currentFragment()

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectMyListsActivity(this as MyListsActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
