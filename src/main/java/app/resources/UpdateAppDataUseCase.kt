/*
 * Refreshes the app's remote data after fetching service states and comparing each one with its
 * stored local copy. The states fetch runs first because the loop reads its result. Each changed
 * service gets its own IO fetch, and its result is recorded under that service in a shared map.
 * The map is then reduced to one outcome: a blocking failure, Empty, or Success carrying any
 * soccer-player update and the codes of failed services.
 */
package app.resources

import app.maintenance.isAppBlocked
import app.di2.AppDispatchers
import app.repository.ArticleSources
import app.repository.fetchArticles
import app.repository.GoalkeepersGridDeps
import app.repository.GoalkeepersGridFetch
import app.repository.MatchDaysFetchCoroutine
import app.repository.MatchDaysRepositoryContext
import app.repository.ProbablesFetchCoroutine
import app.repository.ProbablesRepositoryContext
import app.repository.RepositoryBundle
import app.repository.fetchMelriVex
import app.repository.SoccerPlayerStatsDeps
import app.repository.SoccerPlayerStatsFetch
import app.repository.SoccerPlayerSources
import app.repository.StatesDeps
import app.repository.StatesFetch
import app.repository.TeamsFetchCoroutine
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.data.remote.model.StateSetterGetter
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import kotlinx.coroutines.withContext
import app.result.FetchResult

/**
 * Holds one repository per refreshable service and uses them only inside invoke.
 */
class UpdateAppDataUseCase(
    private val statesRepository: StatesDeps,
    private val articlesRepository: ArticleSources,
    private val soccerPlayerRepository: SoccerPlayerSources,
    private val teamsRepository: RepositoryBundle,
    private val soccerPlayerStatsRepository: SoccerPlayerStatsDeps,
    private val matchDaysRepository: MatchDaysRepositoryContext,
    private val goalkeepersGridRepository: GoalkeepersGridDeps,
    private val probablesRepository: ProbablesRepositoryContext,
) {
    /**
     * Results are checked in a fixed order of precedence. A blocking failure wins over Empty, and
     * Empty wins over ordinary failures, so one Empty result hides every other failure.
     */
    suspend operator fun invoke(): FetchResult<UpdateAppResponse> {
        // Must finish before the loop, which reads statesRepository.state. The result of this
        // fetch is not inspected.
        withContext(AppDispatchers.ioDispatcher) { StatesFetch(statesRepository).fetch() }

        // Stays null unless the SOCCER_PLAYERS fetch succeeds with a non-null value.
        var melriVexUpdated: MelriVexUpdated? = null
        // Insertion-ordered map, so keys follow ServiceState.values() order. The one exception is
        // GRIGLIA, which is inserted right after MATCH_DAYS.
        val errors = mutableMapOf<ServiceState, FetchResult<Any?>>()
        ServiceState.values().forEach {
            // Only services whose remote state differs from the locally stored one are refreshed
            if (statesRepository.state?.getState(it) != (statesRepository.local.b as StateSetterGetter).getState(it)) {
                when (it) {
                    ServiceState.SOCCER_PLAYERS -> {
                        val response = withContext(AppDispatchers.ioDispatcher) {
                            soccerPlayerRepository.fetchMelriVex()
                        }
                        errors[it] = response
                        if (response is FetchResult.Success && response.value != null)
                            melriVexUpdated = response.value
                    }
                    ServiceState.SOCCER_PLAYER_STATS ->
                        errors[it] = withContext(AppDispatchers.ioDispatcher) {
                            SoccerPlayerStatsFetch(soccerPlayerStatsRepository).fetch()
                        }
                    ServiceState.MATCH_DAYS -> {
                        errors[it] = withContext(AppDispatchers.ioDispatcher) {
                            MatchDaysFetchCoroutine(matchDaysRepository).fetch()
                        }
                        // The grid result is stored under GRIGLIA, so a grid failure contributes
                        // GRIGLIA's own error code.
                        errors[ServiceState.GRIGLIA] = withContext(AppDispatchers.ioDispatcher) {
                            GoalkeepersGridFetch(goalkeepersGridRepository).fetch()
                        }
                    }
                    ServiceState.ARTICLES ->
                        errors[it] = withContext(AppDispatchers.ioDispatcher) {
                            articlesRepository.fetchArticles()
                        }
                    ServiceState.PROBABLE_STARTERS ->
                        errors[it] = withContext(AppDispatchers.ioDispatcher) {
                            ProbablesFetchCoroutine(probablesRepository).fetch()
                        }
                    ServiceState.TEAMS ->
                        errors[it] = withContext(AppDispatchers.ioDispatcher) {
                            TeamsFetchCoroutine(teamsRepository)
                        }
                    // GRIGLIA starts no fetch here, even when its state differs: the grid shares the
                    // match-days state and is fetched, and its result kept, with MATCH_DAYS.
                    ServiceState.GRIGLIA -> {}
                }

            }
        }
        // The matching Failure is returned as is, cast to the response type.
        if (errors.any { (it.value as? FetchResult.Failure)?.isAppBlocked() == true }) {
            return errors.values.firstOrNull {
                (it as? FetchResult.Failure)?.isAppBlocked() == true
            }!! as FetchResult<UpdateAppResponse>
        }
        if (errors.any { it.value.isEmpty }) {
            return FetchResult.Empty
        }
        // Failures do not fail the call. They are reported inside a Success so that the caller
        // still receives melriVexUpdated.
        if (errors.any { it.value.isFailure }) {
            var errorCodeString = ""
            errors.keys.forEach { key ->
                errors[key]?.let {
                    if (it.isFailure) {
                        // Each code is followed by a space. For example, failed ARTICLES and TEAMS
                        // produce "<articlesCode> <teamsCode> ", with a trailing space.
                        errorCodeString = errorCodeString.run { "$this${key.errorCode()} " }
                    }
                }
            }
            return FetchResult.Success(
                UpdateAppResponse(
                    possibleMelriVexUpdated = melriVexUpdated,
                    errorCodes = errorCodeString
                )
            )
        }
        // This path is also reached when no service changed and the map is empty.
        return FetchResult.Success(UpdateAppResponse(melriVexUpdated))
    }
}
