package soccerplayersbase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.AdsBaseActivity
import com.lanrirel.baseui.navigation.ActivityNavigationBuilder
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the player list activity: its log tag names the screen, and its view model is the one
 * the base activity watches. As the player list's component holder, it injects MelriVexActivity
 * from its own activity component once a context is available (before onCreate), and hands view
 * models out of that component's factories.
 */
abstract class BaseMelriVexActivity : AdsBaseActivity(), GeneratedComponentManager<ActivityComponent> {

    private val component by lazy { App.newActivityComponent() }
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    override fun generatedComponent(): ActivityComponent = component

    protected fun inject() {
        if (!injected) {
            injected = true
            component.injectMelriVexActivity(this as MelriVexActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    abstract val tag: String

    override val screenName: String
        get() = tag

    /**
     * Whether the banner slot under the list is used.
     */
    open fun shouldShowBanner(): Boolean = true

    abstract fun getViewModel(): ViewModel

    override val currentFragment: ViewModel?
        get() = getViewModel()

    /**
     * Opens another activity, after an interstitial when one is due.
     */
    fun navigateToActivity(builder: ActivityNavigationBuilder) {
        navigateWithInterstitial(builder)
    }
}
