/*
 * Fetches teams from the remote service, passing the stored TEAMS state, and saves them locally
 * only when the response flags an update. The raw API result is converted and returned in every
 * case, so callers also see failures.
 */
package app.repository

import app.network.ApiResult
import app.di2.AppDispatchers
import app.result.FetchResult
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.data.remote.model.Team
import kotlinx.coroutines.withContext

suspend fun TeamsFetchCoroutine(r: RepositoryBundle): FetchResult<ResponseWrapper<List<Team>>> {
    val state = r.localSource.stateSetterGetter.getState(ServiceState.TEAMS)
    val result = r.remoteSource.fetch("teams") { r.remoteSource.service.getTeams(state) }
    if (result is ApiResult.Success) {
        // On success the value and its data are asserted non-null.
        val wrapper = result.value!!
        if (wrapper.update) {
            // The insert runs before the state is saved on the scheduler dispatcher, so if the
            // insert throws, the old state stays and the same update is requested again.
            withContext(AppDispatchers.scheduler) {
                r.localSource.createTeamDao().insertAll(wrapper.data!!.map { it.asLocalDataModel() })
                // salvo il nuovo stato alla fine
                r.localSource.stateSetterGetter.setState(ServiceState.TEAMS, wrapper.state)
            }
        }
    }
    return result.toResult()
}
