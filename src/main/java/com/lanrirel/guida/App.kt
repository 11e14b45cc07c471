/*
 * Builds the app's dependency graph once at startup and then hands out a fresh activity component
 * on each request. create must run before newActivityComponent, because both lateinit fields throw
 * UninitializedPropertyAccessException until it assigns them.
 */
package com.lanrirel.guida

import android.app.Application
import app.context.ContextModule
import app.di.ActivityComponent
import app.di.AppComponent
import app.di.ApplicationComponent
import app.modules.PreferencesModule
import app.modules.RetrofitModule
import app.providers.ProvidersModule
import app.scope.ScopeModule
import com.google.ads.mediation.unity.b_2
import com.google.android.gms.internal.ads.q40
import xn.e0_2

/**
 * The app's components: the application creates them once, in create; every activity component
 * is built from them.
 */
object App {
    lateinit var appComponent: AppComponent
    lateinit var applicationComponent: ApplicationComponent

    fun create(application: Application) {
        appComponent = AppComponent(
            ProvidersModule(), b_2(), ContextModule(application), ScopeModule(), e0_2(),
            ProvidersModule(), PreferencesModule(), q40(), RetrofitModule()
        )
        // Built from appComponent's retained builder, so appComponent has to be assigned first.
        applicationComponent = appComponent.retainedComponentBuilder().build()
    }

    /**
     * Each call makes a new ActivityComponent from the scoped components of the one shared
     * application component.
     */
    fun newActivityComponent(): ActivityComponent =
        applicationComponent.createScopedComponents().let {
            ActivityComponent(it.appComponent, it.scopedComponent)
        }
}
