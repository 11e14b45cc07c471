/*
 * Supplies the your-auction screen with the toolbar state (exposed as banner), a fixed list of
 * five download cards, auction labels, the filter data as LiveData and a tab map. labels
 * recomputes on every emission of the store's current session, but each time it builds its values
 * from a new AuctionMapper over the whole store, not from the emitted session. tabs holds the
 * first LIMIT_TABS (4) YourAuctionTab constants in declaration order, each keyed to its enum name;
 * if there are fewer constants, take returns them all.
 */
package com.lanrirel.guida.ui.features.yourauction.viewmodel

import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import auction.AuctionFilters
import auction.AuctionLabels
import auction.AuctionMapper
import auction.AuctionStore
import auction.current
import auction.dataSource
import auction.liveData
import auction.session
import auction.toLiveData
import cards.CardItem
import app.ui.base.BaseViewModel2 as BaseViewModel
import app.viewmodel.ToolbarState
import com.lanrirel.guida.R
import providers.ContextProvider
import providers.DispatcherProvider
import tabs.YourAuctionTab

/**
 * The javax Inject annotation is imported under the name ViewModelInject, so this is plain
 * constructor injection.
 */
class YourAuctionViewModel @ViewModelInject constructor(
    dispatcherProvider: DispatcherProvider,
    contextProvider: ContextProvider,
    auctionStore: AuctionStore,
    auctionFilters: AuctionFilters,
    private val resources: ToolbarState
) : BaseViewModel(dispatcherProvider, contextProvider) {
    override fun getLogTag() = "VMOD_YourAuction"

    /**
     * The title goes on the same ToolbarState instance that banner later exposes, so banner
     * already carries it when first read.
     */
    init {
        resources.setTitle(R.string.youauction_toolbar_title)
    }

    /** The toolbar the activity's layout binds. */
    @JvmField
    val banner: ToolbarState = resources

    /**
     * The download cards the fragment's list binds, by id: 1 listone, 2 infographic, 3 goalkeepers
     * grid, 4 Mantra modules, 5 fixture (the ids the fragment opens each download dialog on).
     */
    @JvmField
    val downloads = MutableLiveData<List<CardItem>>(
        listOf(
            CardItem(R.drawable.ic_lista, 1L, R.string.gf_list_title_listone),
            CardItem(R.drawable.ic_sheet, 2L, R.string.all_infographic),
            CardItem(R.drawable.ic_dashboard_goalkeepers, 3L, R.string.goalkeepersgrid_toolbar_title),
            CardItem(R.drawable.ic_campetto, 4L, R.string.download_mantra_module_title),
            CardItem(R.drawable.ic_dashboard_calendar, 5L, R.string.fixtures_toolbar_title)
        )
    )

    // Helpers
    private val LIMIT_TABS = 4

    // Data
    val labels: LiveData<AuctionLabels> = auctionStore.dataSource
        .session
        .current()
        .liveData()
        .map { AuctionMapper(auctionStore).values }
    val filtersFormatter = auctionFilters.dataSource.filter
        .toLiveData()

    // Tab layout
    val tabs: LiveData<Map<YourAuctionTab, String>> =
        MutableLiveData(YourAuctionTab.values().toList().take(LIMIT_TABS)).map { list ->
            list.associateWith { tab -> tab.name }
        }

}
