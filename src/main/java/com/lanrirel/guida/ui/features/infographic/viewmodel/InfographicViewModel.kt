/*
 * Builds the infographic for one team: on creation a team is looked up on IoDispatcher and its id
 * is posted to selectedTeamId, and every team-scoped stream switches on that id. Team info, team
 * stats and standings come from DAO queries mapped per id, while the season stream feeds
 * playersByPosition and playerStats. Each switchMap drops the previous team's source whenever the
 * id changes.
 */
package com.lanrirel.guida.ui.features.infographic.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import domain.ErrorHandler
import domain.PlayerRepository
import domain.PlayerStatsFunction
import domain.PlayersByPositionFunction
import domain.SchedulerProvider
import domain.SeasonFunction
import domain.StandingsMapper
import domain.StatsRepository
import domain.TeamRepository
import infographicdata.InfographicRepository
import infographicdata.TeamInfoFunction
import infographicdata.TeamStatsFunction
import kotlinx.coroutines.launch
import lifecycleutils.IoDispatcher
import model.Goalkeeper
import screensupport.ScreenDelegate
import screensupport.ScreenHelper
import viewmodelbase.BaseViewModel

class InfographicViewModel(schedulerProvider: SchedulerProvider,
                           errorHandler: ErrorHandler,
                           private val infographicRepository: InfographicRepository,
                           private val teamRepository: TeamRepository,
                           private val playerRepository: PlayerRepository,
                           private val statsRepository: StatsRepository,
                           private val standingsRepository: ScreenHelper,
                           private val seasonRepository: ScreenDelegate,
                           private val toolbar: y3_2): BaseViewModel(schedulerProvider, errorHandler) {

    override val viewModelTag = "VMOD_Infographic"
    /**
     * Null until the lookup posts; a null id leaves each switchMap below without a source, so none
     * of them emit anything new.
     */
    val selectedTeamId = MutableLiveData<Long?>()

    /**
     * The selected id goes only to TeamInfoFunction, not to the query.
     */
    val teamInfo = Transformations.switchMap(selectedTeamId) { teamId ->
        teamId?.let { nonNullId ->
            Transformations.map(infographicRepository.dataRepository.localSource.dao().findTeamInfo(),
                TeamInfoFunction(infographicRepository,
                    nonNullId
                )
            )
        }
    }

    val teamStats = Transformations.switchMap(selectedTeamId) { teamId ->
        teamId?.let {
            // Unlike teamInfo, the id is passed to the query itself.
            Transformations.map(infographicRepository.dataRepository.localSource.dao().findTeamStats(teamId),
                TeamStatsFunction(infographicRepository)
            )
        }
    }

    private val teamStandings = Transformations.switchMap(selectedTeamId) { teamId ->
        teamId?.let {
            Transformations.map(playerRepository.dataRepository.localSource.databaseProvider.get(false).playerDao().findStandings(teamId),
                StandingsMapper
            )
        }
    }

    private val season = Transformations.switchMap(selectedTeamId) { teamId ->
        teamId?.let {
            // This is a nested switchMap: a change in either the selected id or the repository's
            // season stream replaces the inner source built by SeasonFunction.
            Transformations.switchMap(teamRepository.dataRepository.season,
                SeasonFunction(teamRepository,
                    teamId
                )
            )
        }
    }

    /**
     * An empty season list swaps in a MutableLiveData that never emits, so the last players value
     * stays in place instead of clearing.
     */
    val playersByPosition = Transformations.switchMap(season) { melriVex ->
        if (melriVex.isNotEmpty()) {
            // The team id comes from the first entry's player rather than from selectedTeamId; for
            // example, entries for team 7 query standings for 7.
            val teamId = melriVex[0].soccerPlayer.teamId
            Transformations.map(playerRepository.dataRepository.localSource.databaseProvider.get(false).playerDao().findStandings(teamId),
                PlayersByPositionFunction(melriVex,
                    teamId,
                    playerRepository
                )
            )
        } else MutableLiveData<Nothing>()
    }

    val loadingState = MutableLiveData<List<Goalkeeper>>()

    /**
     * This follows the same rules as playersByPosition: the first entry supplies the team id, and
     * an empty list keeps the last stats.
     */
    val playerStats = Transformations.switchMap(season) { melriVex ->
        if (melriVex.isNotEmpty()) {
            val teamId = melriVex[0].soccerPlayer.teamId
            Transformations.map(statsRepository.dataRepository.localSource.dao().findCalculationByTeamId(teamId),
                PlayerStatsFunction(melriVex, statsRepository)
            )
        } else MutableLiveData<Nothing>()
    }

    init {
        toolbar.a(R.string.infographic_toolbar_title)
        // Runs findTeam off the main thread and uses postValue, because setValue must be called on
        // the main thread; if no team is found, null is posted.
        launch(IoDispatcher) { selectedTeamId.postValue(infographicRepository.findTeam()?.id) }
    }
}
