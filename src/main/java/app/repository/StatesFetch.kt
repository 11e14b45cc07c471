/*
 * Requests the states list and, on success, replaces deps.state with a State built from it. On
 * failure the previous value stays.
 */
package app.repository

import app.network.ApiResult
import app.result.FetchResult
import com.lanrirel.guida.data.remote.model.State

class StatesFetch(private val deps: StatesDeps) {
    suspend fun fetch(): FetchResult<Any?> {
        val remote = deps.remote
        return remote.fetch("states") { remote.service.getStates(0L) }
            .also { response ->
                if (response is ApiResult.Success) {
                    deps.state = State(response.value!!.data!!)
                }
            }
            .toResult()
    }
}
