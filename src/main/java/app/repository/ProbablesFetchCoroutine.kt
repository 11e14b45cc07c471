/*
 * Fetches probable-starter data from the remote service, passing the stored PROBABLE_STARTERS
 * state into the request. It hands non-null results to ProbablesStoreCoroutine on the scheduler
 * dispatcher and returns the API outcome as a FetchResult. Storage runs only on ApiResult.Success
 * with non-null data, and it finishes before the result is returned.
 */
package app.repository

import app.data.remote.getProbables
import app.di2.AppDispatchers
import app.network.ApiResult
import com.lanrirel.guida.data.remote.model.Probable
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import com.lanrirel.guida.data.remote.model.ServiceState
import app.result.FetchResult
import kotlinx.coroutines.withContext

class ProbablesFetchCoroutine(
    private val repository: ProbablesRepositoryContext,
) {
    suspend fun fetch(): FetchResult<Any?> {
        val dataSource = repository.service
        val serviceState = repository.database.serviceStates.getState(ServiceState.PROBABLE_STARTERS)
        val apiResult = dataSource.fetch("probables") { dataSource.getProbables(serviceState) }

        if (apiResult is ApiResult.Success) {
            // The success value is asserted non-null; only its data field may be absent.
            val responseWrapper = apiResult.value!!
            val value = responseWrapper.data
            if (value != null) {
                // Persist the received probables off the caller's dispatcher
                withContext(AppDispatchers.scheduler) {
                    ProbablesStoreCoroutine(value, repository, responseWrapper).store()
                }
            }
        }
        return apiResult.toResult()
    }
}
