package app.dashboard2

import ads.UserAdsHolder

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import app.articles.mapping.ArticleListMapper
import app.articles.mapping.ArticleMapperDependencies
import app.list2.ClickOrLoadHandler
import app.list2.ListItem
import app.repository.ArticleSources
import app.resources.AppResourcesUseCase
import app.di2.IndexedValueSetter
import app.di2.LiveDataObserverAdapter
import app.di2.WaitForAction
import app.melrivex.shared.MenuId
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState

import adloader.callback.AdLoadCallback

import billing.ScreenLambda

import com.lanrirel.guida.R

import app.di.ViewModelFactoryComponent

/**
 * The init block runs before the fgListItems, items and versionText initializers because Kotlin runs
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

    override fun getLogTag() = "VMOD_Dashboard"

    init {
        toolbar.setTitle(R.string.dashboard_toolbar_title)
        // Throws ClassCastException at construction if adLoadCallback.listener is not an
        // ArticleSources.
        (adLoadCallback.listener as ArticleSources).localStore.articleDao().observeAll().map {
            ArticleListMapper().map(adLoadCallback, it)
        }
    }

    /**
     * The fg lists: one item per stored skill, then one per FgListType.
     */
    val fgListItems = userAdsHolder.daoHolder.dao.databaseFactory.getDatabase(false).skillDao().observeAll().map(
        ScreenLambda(2, userAdsHolder)
    )

    // Combines the user/ads state with the list of menu entries
    val items: MediatorLiveData<List<ListItem>> = run {
        val mediator = MediatorLiveData<List<ListItem>>()
        // Source order fixes the slots: index 0 is the user/ads state, index 1 is the full
        // MenuId list.
        val sources = arrayOf<LiveData<*>>(userState, MutableLiveData(MenuId.values().toList()))
        val combiner = ClickOrLoadHandler(1, articleMapperDependencies)
        // Both lists are sized 2 to match sources; adding a source means growing them too.
        val received = MutableList(2) { false }
        val values = MutableList<Any?>(2) { null }
        val onChanged = WaitForAction(combiner, mediator, values)
        // Each setter writes only its own index in values and received, so the sources do not
        // overwrite each other.
        sources.forEachIndexed { index, source ->
            mediator.addSource(source, LiveDataObserverAdapter(IndexedValueSetter(values, index, received, onChanged)))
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
