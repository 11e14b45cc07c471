/*
 * Loads one team by the id held in the saved state and derives two outputs from it: a doubts list
 * and a starters lineup for the pitch. The team LiveData is switch-mapped to its players, and the
 * team and the players are then combined twice, once by DoubtsListCombiner and once by the
 * startersLineup function. Both combiners return LiveData, which is why each output is a LiveData
 * of LiveData.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import app.ui.base.ActionFunction
import app.ui.base.BaseViewModel
import com.lanrirel.guida.data.local.database.entity.Team
import app.db.ResourcePair
import app.image.DrawableFileEncoder
import ui.lineup.TeamsUseCase
import app.list2.ListItem
import app.di2.FormUtils.combineAndCompute
import app.pitch.PitchData as PitchModel
import app.resources.SoccerPlayerDependencies
import app.resources.startersLineup
import app.viewmodel.ToolbarState

class TeamShooterViewModel(
    teamsUseCase: TeamsUseCase,
    soccerPlayerDependencies: SoccerPlayerDependencies,
    primary: ResourcePair,
    drawableFileEncoder: DrawableFileEncoder,
    val repository: ToolbarState,
    state: SavedStateHandle
) : BaseViewModel() {
    override fun getLogTag() = "VMOD_TeamShooter"

    // team loaded for the id kept in the saved state
    val teamId: LiveData<Team?>

    val doubts: LiveData<LiveData<List<ListItem>>>
    val melriVex: LiveData<LiveData<PitchModel>>

    init {
        // With no teamId in the saved state, -1 is passed to the use case.
        teamId = teamsUseCase.teamLiveData(state.get<Long>("teamId") ?: -1L)
        // soccer players of the loaded team, combined with the team to build both outputs
        val teamSwitched = teamId.switchMap(ActionFunction(3, drawableFileEncoder) as (Team?) -> LiveData<List<*>>?)
        // DoubtsListCombiner opens a new doubts query for each team-and-players pair it receives.
        doubts = teamId.combineAndCompute(teamSwitched, DoubtsListCombiner(primary))
        melriVex = teamId.combineAndCompute(teamSwitched, startersLineup(soccerPlayerDependencies) as (Team?, List<*>) -> LiveData<PitchModel>)
    }
}
