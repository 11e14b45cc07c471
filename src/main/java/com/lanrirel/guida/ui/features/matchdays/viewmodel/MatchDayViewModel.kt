/*
 * Screen model for match days. It sets the toolbar title, builds the match days from the match-day
 * DAO query with a MatchDayMapper, and derives an empty flag from them. A later init block
 * combines a new holder with that flag.
 */
package com.lanrirel.guida.ui.features.matchdays.viewmodel

import androidx.lifecycle.e0_2
import androidx.lifecycle.t0_2

import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R

import core.DataManager
import core.UserManager

import util.combineLatest

import matchdays.MatchDayMapper
import matchdays.MatchDaysUseCase

import base.BaseScreenViewModel

import schedule.ScheduleProvider
import schedule.ScheduleRefresher

class MatchDayViewModel(
    dataManager: DataManager,
    userManager: UserManager,
    matchDaysUseCase: MatchDaysUseCase,
    scheduleProvider: ScheduleProvider,
    scheduleRefresher: ScheduleRefresher,
    val toolbar: y3_2
) : BaseScreenViewModel(dataManager, userManager) {

    override val tag: String = "VMOD_MatchDay"

    init {
        toolbar.a(R.string.fixtures_toolbar_title)
    }

    /**
     * Reaches the DAO through the use case's repository and database provider, passing false to
     * getDatabase. The mapper is built from the same use case.
     */
    val matchDays = t0_2.a(
        matchDaysUseCase.repository.localDataSource.databaseProvider.getDatabase(false).matchDayDao().getMatchDays(),
        MatchDayMapper(matchDaysUseCase)
    )
    val isEmpty =  t0_2.a(matchDays) { it.isEmpty() }

    init {
        // Runs after isEmpty is assigned, since it is declared below it. The lambda yields an
        // empty list whenever the flag is true and passes the list through otherwise.
        combineLatest(e0_2(), isEmpty) { list, loading ->
            if (loading) emptyList() else list
        }
    }
}
