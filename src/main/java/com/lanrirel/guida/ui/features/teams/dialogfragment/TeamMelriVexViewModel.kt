/*
 * Lists one team's players, or only its new entries when the saved "newEntry" flag is set. The
 * team LiveData becomes a filter sorted by classic role and limited to that team's id. The filter
 * is switched to the repository's filtered list, and isEmptyState is derived from that list. The
 * title string is picked from the same flag.
 */
package com.lanrirel.guida.ui.features.teams.dialogfragment

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import base.ViewModel
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import players.SoccerPlayersRepository
import sorting.SoccerPlayerSort
import teams.TeamDataSource

@HiltViewModel
class TeamMelriVexViewModel @Inject constructor(
    @ApplicationContext context: Context,
    teamDataSource: TeamDataSource,
    melriVexRepository: SoccerPlayersRepository,
    val analytics: y3_2,
    state: SavedStateHandle
) : ViewModel() {

    private val tag = "VMOD_TeamMelriVex"

    override fun tagName() = tag

    /**
     * Defaults to false when the argument is absent, which gives the full roster view.
     */
    val newEntry = state.get<Boolean>("newEntry") ?: false

    private val teamLiveData = teamDataSource.getTeam(
        state.get<Long>("teamId") ?: -1L
    )

    /**
     * Resolved once at construction through the application context.
     */
    val title = context.getString(
        if(newEntry) R.string.teams_nuoviacquisti
        else R.string.teams_rose
    )

    /**
     * A null team maps to a null filter, so filterLiveData and isEmptyState emit nothing until a
     * team arrives.
     */
    private val filterLiveData = teamLiveData.map {
        it?.let {
            SoccerPlayerFilter(
                sorting = SoccerPlayerSort.BY_CLASSIC_ROLE,
                newEntry = newEntry,
                teamIds = setOf( it.id )
            )
        }
    }.switchMap {
        it?.let {
            melriVexRepository.filtered(it)
        }
    }

    val isEmptyState = filterLiveData.map {
        // With newEntry false, an empty list still gives false, so the empty state only applies to
        // the new-entries view.
        newEntry && it.isEmpty()
    }

}
