/*
 * Fetches player stats, sending the stored SOCCER_PLAYER_STATS version. It caches them only when
 * the response flags an update, then returns the response as a FetchResult.
 */
package app.repository

import app.di2.AppDispatchers
import app.data.remote.getSoccerPlayerStats
import app.network.ApiResult
import com.lanrirel.guida.data.remote.model.ServiceState
import app.result.FetchResult
import kotlinx.coroutines.withContext

class SoccerPlayerStatsFetch(private val deps: SoccerPlayerStatsDeps) {

    suspend fun fetch(): FetchResult<Any?> {
        val remote = deps.remote
        val localVersion = deps.local.stateStore.getState(ServiceState.SOCCER_PLAYER_STATS)
        return remote.fetch("soccerPlayerStats") { remote.getSoccerPlayerStats(localVersion) }.also { response ->
            if (response is ApiResult.Success && response.value!!.update) {
                withContext(AppDispatchers.scheduler) {
                    deps.local.databaseFactory.getDatabase(false).soccerPlayerStatsDao()
                        .insertStats(response.value!!.data!!.map { it.asLocalDataModel() })
                    deps.local.stateStore.setState(ServiceState.SOCCER_PLAYER_STATS, response.value!!.state)
                }
            }
        }.toResult()
    }
}
