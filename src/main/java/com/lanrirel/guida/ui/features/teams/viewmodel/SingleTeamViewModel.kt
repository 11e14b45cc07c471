/*
 * Exposes one team, looked up by the "teamId" navigation argument, along with its menu sections
 * and a stats season string. When the argument is absent, the repository is queried with -1L.
 * sections follows teamLiveData: each team it emits is mapped through getTeamSections, and a null
 * team (not found or not yet loaded) gives an empty list.
 */
package com.lanrirel.guida.ui.features.teams.viewmodel

import android.annotation.SuppressLint
import androidx.hilt.Assisted
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import base.BaseViewModel
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.data.local.database.entity.Team
import menu.TeamMenuItem
import providers.ContextProvider
import providers.DispatcherProvider
import remoteconfig.RemoteConfigRepository
import repository.TeamRepository

@SuppressLint("StaticFieldLeak")
class SingleTeamViewModel @ViewModelInject constructor(
    dispatcherProvider: DispatcherProvider,
    contextProvider: ContextProvider,
    private val teamRepository: TeamRepository,
    remoteConfigRepository: RemoteConfigRepository,
    private val resources: y3_2,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel(dispatcherProvider, contextProvider) {
    override val logTag: String = "VMOD_SingleTeam"

    // Navigation arguments
    private val teamId = savedStateHandle.get<Long>("teamId") ?: -1L

    // Data
    val teamLiveData: LiveData<Team?> = teamRepository.getTeam(teamId)
    /**
     * Read once at construction, so an existing instance does not see a later remote config
     * change.
     */
    val statsSeason: String = remoteConfigRepository.config.getString("stats_season")

    /**
     * The map only runs while sections has an active observer.
     */
    val sections: LiveData<List<TeamMenuItem>> = teamLiveData.map { team ->
        team?.let { t -> teamRepository.getTeamSections(t) } ?: emptyList()
    }
}
