/*
 * Builds the doubts list and doubts summary for one team, whose id comes from the saved "teamId"
 * argument and falls back to -1 when it is absent. The team LiveData is switched to its roster,
 * and the team and roster are combined into each output. Both outputs are LiveData of LiveData, so
 * the screen has to observe the inner value as well.
 */
package com.lanrirel.guida.ui.features.teams.dialogfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import base.ViewModel
import com.google.android.gms.internal.measurement.y3_2
import dagger.hilt.android.lifecycle.HiltViewModel
import domain.DoubtsRepository
import domain.RosterRepository
import domain.TeamSoccerPlayersRepository
import doubts.Doubt
import javax.inject.Inject
import summary.DoubtsSummary
import teams.TeamDataSource
import utils.combine

@HiltViewModel
class TeamDoubtsViewModel @Inject constructor(
    teamDataSource: TeamDataSource,
    melriVexRepository: TeamSoccerPlayersRepository,
    doubtsRepository: DoubtsRepository,
    rosterRepository: RosterRepository,
    val analytics: y3_2,
    state: SavedStateHandle
) : ViewModel() {

    private val tag = "VMOD_TeamShooter"

    override fun tagName() = tag

    private val teamLiveData = teamDataSource.getTeam(
        state.get<Long>("teamId") ?: -1L
    )

    val doubtsLiveData: LiveData<LiveData<List<Doubt>>>

    val melriVexLiveData: LiveData<LiveData<DoubtsSummary>>

    init {
        // The team's roster feeds both combined sources below
        val rosterLiveData = teamLiveData.switchMap { team ->
            team?.let {
                // A null team returns no source, so the roster stops emitting until a non-null
                // team arrives.
                rosterRepository.getTeamRoster(team.id)
            }
        }

        // The lambda needs a non-null team and builds a fresh repository LiveData from the team id
        // and its roster.
        doubtsLiveData = combine(teamLiveData, rosterLiveData) { team, melriVex ->
            doubtsRepository.getDoubts(team!!.id, melriVex)
        }

        // Pairs the same two sources as the doubts list, but asks TeamSoccerPlayersRepository for
        // a summary.
        melriVexLiveData = combine(teamLiveData, rosterLiveData) { team, melriVex ->
            melriVexRepository.getDoubtsSummary(team!!.id, melriVex)
        }
    }

}
