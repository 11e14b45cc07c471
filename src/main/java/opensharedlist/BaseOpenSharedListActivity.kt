package opensharedlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.BaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The activity that opens a shared list file: tag names the screen and getViewModel gives its
 * view model. It is also the screen's component holder: it injects OpenSharedListActivity from its
 * own activity component once a context is available (before onCreate), and hands view models out
 * of that component's factories.
 */
abstract class BaseOpenSharedListActivity : BaseActivity(), GeneratedComponentManager<ActivityComponent> {

    abstract val tag: String

    abstract fun getViewModel(): ViewModel

    open fun shouldShowBackButton(): Boolean = true

    override val screenName: String
        get() = tag

    override val currentFragment: ViewModel?
        get() = getViewModel()

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectOpenSharedListActivity(this as OpenSharedListActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
