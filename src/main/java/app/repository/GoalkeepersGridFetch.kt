/*
 * Fetches the goalkeepers grid, sending the locally stored GRIGLIA version. On success it caches
 * the returned rows and the new version, then turns the response into a FetchResult.
 */
package app.repository

import app.di2.AppDispatchers
import app.data.remote.getGoalkeepersGrid
import app.network.ApiResult
import com.lanrirel.guida.data.remote.model.ServiceState
import app.result.FetchResult
import kotlinx.coroutines.withContext

class GoalkeepersGridFetch(private val deps: GoalkeepersGridDeps) {

    suspend fun fetch(): FetchResult<Any?> {
        val remote = deps.remote
        val localVersion = deps.dao.stateStore.getState(ServiceState.GRIGLIA)
        return remote.fetch("goalkeepers_grid") { remote.getGoalkeepersGrid(localVersion) }.also { response ->
            if (response is ApiResult.Success) {
                response.value!!.data?.let {
                    withContext(AppDispatchers.scheduler) {
                        // Rows are written before the version is saved, so a failed insert keeps
                        // the old version and the next fetch asks again. A null data list saves
                        // neither.
                        deps.dao.databaseFactory.getDatabase(false).goalkeepersGridDao().insertGrids(it.map { it.asLocalDataModel() })
                        deps.dao.stateStore.setState(ServiceState.GRIGLIA, response.value!!.state)
                    }

                }
            }
        }.toResult()
    }
}
