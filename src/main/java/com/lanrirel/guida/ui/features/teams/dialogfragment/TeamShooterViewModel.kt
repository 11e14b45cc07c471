/*
 * Exposes one team's shooters by switching the team LiveData, looked up from the saved "teamId"
 * argument (default -1), to ShooterRepository's list for that team id.
 */
package com.lanrirel.guida.ui.features.teams.dialogfragment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import base.ViewModel
import com.google.android.gms.internal.measurement.y3_2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import teams.ShooterRepository
import teams.TeamDataSource

@HiltViewModel
class TeamShooterViewModel @Inject constructor(
    teamDataSource: TeamDataSource,
    val repository: ShooterRepository,
    val analytics: y3_2,
    state: SavedStateHandle
) : ViewModel() {

    private val tag = "VMOD_TeamShooter"

    override fun tagName() = tag

    private val teamLiveData = teamDataSource.getTeam(
        state.get<Long>("teamId") ?: -1L
    )

    /**
     * A null team returns no source, so nothing is emitted until a team is found.
     */
    val shooterLiveData = teamLiveData.switchMap { team ->
        team?.let {
            repository.getShooters(team.id)
        }
    }

}
