package app.repository

import app.di2.AppDispatchers
import app.data.remote.GetSoccerPlayerStatsContinuation
import app.data.result.ApiResult
import com.lanrirel.guida.data.remote.model.ServiceState
import app.result.FetchResult
import kotlinx.coroutines.withContext

class SoccerPlayerStatsFetch(private val deps: SoccerPlayerStatsDeps) {

    suspend fun fetch(): FetchResult<Any?> {
        val remote = deps.remote
        // The stored state is read before the request and handed to the continuation along with
        // the remote source.
        val localVersion = deps.local.stateStore.getState(ServiceState.SOCCER_PLAYER_STATS)
        return remote.fetch(
            "soccerPlayerStats",
            GetSoccerPlayerStatsContinuation(remote, localVersion, null),
        ).also { response ->
            if (response is ApiResult.Success && response.data()!!.update) {
                withContext(AppDispatchers.scheduler) {
                    deps.local.databaseFactory.database(false).soccerPlayerStatsDao()
                        .insertAll(response.data()!!.data!!.map { it.asLocalDataModel() })
                    // State is written after the insert, so a failed insert leaves the previous
                    // state stored.
                    deps.local.stateStore.setState(ServiceState.SOCCER_PLAYER_STATS, response.data()!!.state)
                }
            }
        }.toOutcome()
    }
}
