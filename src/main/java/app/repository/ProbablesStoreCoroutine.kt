/*
 * Persists one fetched Probable snapshot. Doubts, transfers, probable starters and shooters each
 * go to their own DAO when non-empty. The PROBABLE_STARTERS service state from the response is
 * saved last.
 */
package app.repository

import com.lanrirel.guida.data.remote.model.Probable
import com.lanrirel.guida.data.remote.model.ResponseWrapper
import com.lanrirel.guida.data.remote.model.ServiceState
import com.lanrirel.guida.data.remote.model.Shooter
import java.util.ArrayList

class ProbablesStoreCoroutine(
    private val probable: Probable,
    private val repository: ProbablesRepositoryContext,
    private val wrapper: ResponseWrapper<Probable>,
) {
    suspend fun store() {
        if (probable.published.doubts.isNotEmpty()) {
            val local = repository.database
            val list = probable.published.doubts.map { it.asLocalDataModel() }
            // Only the doubts insert is wrapped in a transaction; the other inserts run one by
            // one.
            local.db.getDatabase(false).runInTransaction(Runnable {
                local.db.getDatabase(false).doubtDao().insertAll(list)
            })
        }

        if (probable.published.transfers.isNotEmpty()) {
            val list = probable.published.transfers.map { it.asLocalDataModel() }
            repository.database.db.getDatabase(false).transferDao().insert(list)
        }

        if (probable.published.probableStarters.isNotEmpty()) {
            val list = probable.published.probableStarters.map { it.asLocalDataModel() }
            repository.database.db.getDatabase(false).probableStartersDao().insertAll(list)
        }

        // Each shooter entry adds its penalties, punishments and corners lists to one flat list,
        // in that order. For example, two entries with 1, 2 and 0 items and with 3, 0 and 1 items
        // give seven Shooter rows.
        val shooters = probable.published.shooters
        if (shooters.isNotEmpty()) {
            val list = ArrayList<Shooter>()
            var index = 0
            val size = shooters.size
            while (index < size) {
                val shooter = shooters[index]
                list.addAll(shooter.penalties)
                list.addAll(shooter.punishments)
                list.addAll(shooter.corners)
                index++
            }

            val localList = list.map { it.asLocalDataModel() }
            repository.database.db.getDatabase(false).shooterDao().insertShooters(localList)
        }

        // The state is saved even when every list is empty, so it advances after an empty
        // response.
        repository.database.serviceStates.setState(ServiceState.PROBABLE_STARTERS, wrapper.state)
    }
}
