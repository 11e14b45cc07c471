package core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.BaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.activity.WebViewActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The component holder of the in-app web page: it injects WebViewActivity from its own activity component
 * once a context is available (before onCreate). The screen names itself with getTag and its
 * view model, if any, with lifecycleModel.
 */
abstract class WebBaseActivity : BaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    abstract fun getTag(): String

    abstract fun lifecycleModel(): ViewModel?

    override val screenName: String
        get() = getTag()

    override val currentFragment: ViewModel?
        get() = lifecycleModel()

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectWebViewActivity(this as WebViewActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
