/*
 * Converts the fetched match days to local models, inserts them, then saves the response's
 * MATCH_DAYS state. If the insert throws, the state is not advanced.
 */
package app.repository

import com.lanrirel.guida.data.remote.model.MatchDay
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import com.lanrirel.guida.data.remote.model.ServiceState

class MatchDaysStoreCoroutine(
    private val repository: MatchDaysRepositoryContext,
    private val matchDays: List<MatchDay>,
    private val wrapper: ResponseWrapper<List<MatchDay>>,
) {
    suspend fun store() {
        val collection = matchDays.map { it.asLocalDataModel() }
        repository.database.db.getDatabase(false).matchDayDao().insert(collection)
        repository.database.serviceStates.setState(ServiceState.MATCH_DAYS, wrapper.state)
    }
}
