package ui.teams.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import billing.ScreenLambda
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import app.di.ViewModelFactoryComponent
import app.resources.AppResourcesUseCase
import app.repository.RemoteConfigRepository
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState
import com.lanrirel.guida.data.local.database.entity.Team
import ui.lineup.TeamsUseCase

class SingleTeamViewModel(
        appResources: AppResourcesUseCase,
        component: ViewModelFactoryComponent,
        val teamRepository: TeamsUseCase,
        remoteConfigRepository: RemoteConfigRepository,
        val resourceProvider: ToolbarState,
        state: SavedStateHandle
) : BaseViewModel2(appResources, component) {

    private val tag = "VMOD_SingleTeam"
    override fun getLogTag(): String = tag

    /**
     * If the "teamId" argument is missing, -1L is passed to the lookup unchanged.
     */
    val team: LiveData<Team?> = teamRepository.teamLiveData(state.get<Long>("teamId") ?: -1L)

    /**
     * Stagione attuale delle statistiche, letta dal remote config.
     */
    val season = remoteConfigRepository.remoteConfig.getString("stats_season")

    /**
     * Avendo tutte le squadre e la costante stagione-attuale,
     * possiamo ottenere la squadra specificatamente per questa stagione.
     */
    val seasonTeam: LiveData<List<*>?> = team.switchMap { team ->
        val team1 = team ?: return@switchMap null
        // Each new team value replaces the season lookup. A null team returns null here, so
        // seasonTeam emits nothing new for it. The season string is read once, at construction.
        teamRepository.teamLiveData(team1, season)
    }

    /** The team's home menu for the season, as ScreenLambda's team branch builds it. */
    private fun TeamsUseCase.teamLiveData(team: Team, season: String): LiveData<List<*>?> =
        MutableLiveData(ScreenLambda(5, this@SingleTeamViewModel)(team) as List<*>)

}
