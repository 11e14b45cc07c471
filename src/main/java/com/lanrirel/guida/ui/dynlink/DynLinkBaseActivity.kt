package com.lanrirel.guida.ui.dynlink

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponent
import app.ui.base.BaseActivity
import com.lanrirel.guida.App
import com.lanrirel.guida.ui.features.dynamiclink.activity.HandleDynamicLinkActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An activity that only handles an incoming dynamic link; its view model is its current one. It is
 * also the screen's component holder: it injects HandleDynamicLinkActivity from its own activity
 * component once a context is available (before onCreate), and hands view models out of that
 * component's factories.
 */
abstract class DynLinkBaseActivity : BaseActivity(), GeneratedComponentManager<ActivityComponent> {

    abstract fun getViewModel(): ViewModel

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
            component.injectHandleDynamicLinkActivity(this as HandleDynamicLinkActivity)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
