/*
 * Fetches match days from the remote service, stores any returned data locally and returns the API
 * outcome as a FetchResult. The stored MATCH_DAYS service state is read first and passed into the
 * request. On success with non-null data, MatchDaysStoreCoroutine writes the rows and the new
 * state.
 */
package app.repository

import app.data.remote.getMatchDays
import app.di2.AppDispatchers
import app.network.ApiResult
import com.lanrirel.guida.data.remote.model.MatchDay
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import com.lanrirel.guida.data.remote.model.ServiceState
import app.result.FetchResult
import kotlinx.coroutines.withContext

class MatchDaysFetchCoroutine(
    private val repository: MatchDaysRepositoryContext,
) {
    suspend fun fetch(): FetchResult<Any?> {
        val dataSource = repository.service
        val serviceState = repository.database.serviceStates.getState(ServiceState.MATCH_DAYS)
        val apiResult = dataSource.fetch("calendar") { dataSource.getMatchDays(serviceState) }

        // A failure or a null data payload skips storage, but the result is still converted and
        // returned.
        if (apiResult is ApiResult.Success) {
            val responseWrapper = apiResult.value!!
            val value = responseWrapper.data
            if (value != null) {
                // Persist the received match days off the caller's dispatcher
                withContext(AppDispatchers.scheduler) {
                    MatchDaysStoreCoroutine(repository, value, responseWrapper).store()
                }
            }
        }
        return apiResult.toResult()
    }
}
