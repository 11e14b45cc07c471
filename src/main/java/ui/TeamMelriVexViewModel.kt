package ui

import app.viewmodel.ToolbarState
import app.viewmodel.ToolbarFields
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lanrirel.guida.R
import app.melrivex.usecase.MelriVexDependencies
import app.ui.base.BaseViewModel
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import ui.lineup.TeamsUseCase

class TeamMelriVexViewModel(
    context: Context,
    teamsUseCase: TeamsUseCase,
    soccerPlayerUseCase: MelriVexDependencies,
    private val tracker: ToolbarState,
    state: SavedStateHandle
) : BaseViewModel() {
    private val TAG = "VMOD_TeamMelriVex"

    /**
     * Defaults to false, matching the fragment's reading of the same key.
     */
    val isNewEntry: Boolean = state.get<Boolean>("newEntry") ?: false
    private val teamLiveData = teamsUseCase(state.get<Long>("teamId") ?: -1L)

    /**
     * The toolbar's icon and subtitle, and the team whose name is its title.
     */
    @JvmField
    val toolbarState: ToolbarFields = ToolbarFields(tracker)

    @JvmField
    val team = teamLiveData

    /**
     * Resolved once at construction, so it never follows later changes.
     */
    val title: String = if(isNewEntry) {
        context.getString(R.string.teams_nuoviacquisti)
    } else {
        context.getString(R.string.teams_rose)
    }

    /**
     * A null team becomes null filter values, which are still passed to soccerPlayerPager.
     */
    private val melriVexLiveData = teamLiveData.map { team ->
        if(team != null) {
            // Filters the pager to the one team's name (and its new arrivals, for that tab).
            SoccerPlayerPagerSourceFilterValues(listOf(team.teamName), selnetec.FilterLambda(this, 1)(team) as SoccerPlayerFilter)
        } else {
            null
        }
    }.switchMap { values ->
        soccerPlayerUseCase.soccerPlayerPager(values)
    }

    val soccerPlayerItems = melriVexLiveData.map { pagingData ->
        MappingUtil.mapSoccerPlayerData(pagingData)
    }

    /**
     * The label above the list is the title; new entries get the highlighted (blue) toolbar,
     * like their tile on the team's home. The empty view shows while the list has no players.
     */
    @JvmField
    val label: String = title

    @JvmField
    val highlighted: Boolean = isNewEntry

    @JvmField
    val empty = soccerPlayerItems.map { it.isEmpty() }

    override fun getLogTag(): String = TAG
}
