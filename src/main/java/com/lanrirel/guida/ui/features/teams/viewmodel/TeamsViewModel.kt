/*
 * Loads every team item once, when the view model is created, and publishes them through teams,
 * which holds an empty list until the load finishes. Init blocks run in declaration order, so the
 * loading block must stay below the teams property it writes to.
 */
package com.lanrirel.guida.ui.features.teams.viewmodel

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import concurrency.launchContext
import items.TeamItem
import kotlinx.coroutines.launch
import providers.ContextProvider
import providers.DispatcherProvider
import repository.TeamRepository

class TeamsViewModel @ViewModelInject constructor(
    dispatcherProvider: DispatcherProvider,
    contextProvider: ContextProvider,
    private val teamRepository: TeamRepository,
    private val resources: y3_2
) : BaseViewModel(dispatcherProvider, contextProvider) {
    override val logTag = "VMOD_Teams"

    init {
        resources.a(R.string.all_teams)
    }

    // Data
    val teams = MutableLiveData<List<TeamItem>>(mutableListOf())

    // Initialization
    init {
        launch(launchContext) {
            val result = teamRepository.getTeams()
            // postValue can be called from any thread and delivers the list on the main thread.
            teams.postValue(result)
        }
    }
}
