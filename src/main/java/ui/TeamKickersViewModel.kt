/*
 * Loads the team named by the saved teamId and exposes it, along with a shooter list that is
 * re-queried each time the team LiveData emits.
 */
package ui

import app.viewmodel.ToolbarState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import app.ui.base.BaseViewModel
import ui.lineup.LineupDependencies
import ui.lineup.teamShooters
import ui.lineup.TeamsUseCase

class TeamKickersViewModel(
    teamsUseCase: TeamsUseCase,
    val repository: LineupDependencies,
    val tracker: ToolbarState,
    state: SavedStateHandle
) : BaseViewModel() {
    private val TAG = "VMOD_TeamShooter"

    /**
     * A missing teamId is passed to the use case as -1L.
     */
    private val teamLiveData = teamsUseCase(state.get<Long>("teamId") ?: -1L)

    /**
     * The team whose name the toolbar shows.
     */
    @JvmField
    val selectedTeam = teamLiveData

    override fun getLogTag(): String = TAG

    /**
     * switchMap drops the previous team's source on each emission.
     */
    val shootersLiveData = teamLiveData.switchMap { team ->
        repository.teamShooters(team)
    }
}
