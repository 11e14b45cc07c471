/*
 * Assembles the dashboard: the user query is mapped through UserAndAdsFunction, the dashboard
 * items are combined from user-and-ads data, every role and ItemsProvider, and a version label is
 * built from the package info. The ads query is mapped in the init block, and the dashboard title
 * resource goes to the toolbar object.
 */
package com.lanrirel.guida.ui.features.dashboard.viewmodel

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import dashboarddata.AdsFunction
import dashboarddata.AdsRepository
import dashboarddata.DashboardRepository
import dashboarddata.ItemsProvider
import dashboarddata.UserAndAdsFunction
import dashboarddata.UserRepository
import dashboarditems.DashboardItem
import domain.ErrorHandler
import domain.SchedulerProvider
import lifecycleutils.combineAll
import model.Role
import viewmodelbase.BaseViewModel

class DashboardActivityViewModel(schedulerProvider: SchedulerProvider,
                                 errorHandler: ErrorHandler,
                                 adsRepository: AdsRepository,
                                 userRepository: UserRepository,
                                 dashboardRepository: DashboardRepository,
                                 private val toolbar: y3_2,
                                 context: Context): BaseViewModel(schedulerProvider, errorHandler) {

    override val viewModelTag = "VMOD_Dashboard"
    /**
     * The user query comes from the database obtained with get(false), and each emission is mapped
     * by UserAndAdsFunction.
     */
    val userAndAds = Transformations.map(userRepository.dataRepository.localSource.databaseProvider.get(false).userDao().findUser(),
        UserAndAdsFunction(userRepository)
    )

    /**
     * The roles source is a constant list of every Role value in declaration order, so only the
     * user-and-ads source can trigger a later recombination.
     */
    val dashboardItems: MediatorLiveData<List<DashboardItem>> = combineAll(
        userAndAdsState.liveData,
        MutableLiveData(Role.values().toList()),
        ItemsProvider(dashboardRepository)
    )

    /**
     * Reads this app's own package info with flags 0; a null versionName would render as "Versione
     * null".
     */
    val versionLabel = with(context.packageManager.getPackageInfo(context.packageName, 0)) {
        "Versione $versionName"
    }

    init {
        toolbar.a(R.string.dashboard_toolbar_title)
        Transformations.map(adsRepository.dataRepository.localSource.dao().findAds(),
            AdsFunction(adsRepository)
        )
    }
}
