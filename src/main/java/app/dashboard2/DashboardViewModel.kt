package app.dashboard2

import ads.UserAdsHolder

import android.content.Context

import androidx.lifecycle.c1_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.g0_2
import androidx.lifecycle.i0_2

import app.articles.mapping.ArticleListMapper
import app.articles.mapping.ArticleMapperDependencies
import app.list2.ItemsCombiner
import app.list2.ListItem
import app.repository.ArticleSources
import app.repository.DaoHolder
import app.resources.AppResourcesUseCase
import app.di2.IndexedValueSetter
import app.di2.LiveDataObserverAdapter
import app.di2.WaitForAction
import app.melrivex.shared.SoccerPlayerStatus
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState

import adloader.callback.AdLoadCallback

import billing.ScreenLambda

import com.lanrirel.guida.R

import app.di.ViewModelFactoryComponent

/**
 * The init block runs before the userState, items and versionText initializers because Kotlin runs
 * initializers in declaration order.
 */
class DashboardViewModel(
    appResources: AppResourcesUseCase,
    viewModelFactoryComponent: ViewModelFactoryComponent,
    adLoadCallback: AdLoadCallback,
    userAdsHolder: UserAdsHolder,
    articleMapperDependencies: ArticleMapperDependencies,
    val toolbar: ToolbarState,
    context: Context
) : BaseViewModel2(appResources, viewModelFactoryComponent) {

    override val logTag = "VMOD_Dashboard"

    init {
        toolbar.setTitle(R.string.dashboard_toolbar_title)
        // Throws ClassCastException at construction if adLoadCallback.listener is not an
        // ArticleSources.
        c1_2.a(
            (adLoadCallback.listener as ArticleSources).localStore.getAll().asLiveData(),
            ArticleListMapper(0, adLoadCallback)
        )
    }

    /**
     * Throws ClassCastException at construction if userAdsHolder.daoHolder is not a DaoHolder.
     */
    val userState = c1_2.a(
        (userAdsHolder.daoHolder as DaoHolder).source.provider.getDatabase(false).userDao().getUser(),
        ScreenLambda(2, userAdsHolder)
    )

    // Combines the user/ads state with the list of soccer player statuses
    val items: g0_2<List<ListItem>> = run {
        val mediator = g0_2<List<ListItem>>()
        // Source order fixes the slots: index 0 is userAndAds, index 1 is the full
        // SoccerPlayerStatus list.
        val sources = arrayOf<d0_2<*>>(userAdsHolder.userAndAds, i0_2(SoccerPlayerStatus.values().toList()))
        val combiner = ItemsCombiner(1, articleMapperDependencies)
        // Both lists are sized 2 to match sources; adding a source means growing them too.
        val received = MutableList(2) { false }
        val values = MutableList<Any?>(2) { null }
        val onChanged = WaitForAction(combiner, mediator, values)
        // Each setter writes only its own index in values and received, so the sources do not
        // overwrite each other.
        sources.forEachIndexed { index, source ->
            mediator.l(source, LiveDataObserverAdapter(IndexedValueSetter(values, index, received, onChanged)))
        }
        mediator
    }

    /**
     * Throws NullPointerException if the package reports no versionName.
     */
    val versionText = context.packageManager.getPackageInfo(context.packageName, 0).versionName!!.let { versionName ->
        "Versione $versionName"
    }

}
