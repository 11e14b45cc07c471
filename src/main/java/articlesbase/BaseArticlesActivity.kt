package articlesbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.articles2.NewsViewModel
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.articles.activity.ArticlesActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The news screen's component holder: it injects ArticlesActivity from its own activity component
 * once a context is available (before onCreate), and hands view models out of that component's
 * factories. The news view model is the screen's current one.
 */
abstract class BaseArticlesActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    abstract val viewModel: NewsViewModel

    /**
     * Set when a single article was opened from outside the app.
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
            component.injectArticlesActivity(this as ArticlesActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
