/*
 * Performs one list write as a Runnable, choosing between two jobs by the state its constructor
 * sets. State 0 passes a name, timestamp and id on to a ListStore.Holder's store. State 1 writes
 * directly through the DAOs of a ListsLocal, creating a list and, optionally, its first player
 * entry. All work runs synchronously on whichever thread calls run().
 */
package app.list

import app.data.local.ListsLocal
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin
import java.util.Date

class ListCreationTask : Runnable {

    val state: Int
    val owner: Any
    val listName: String
    /**
     * created in state 0, userId in state 1.
     */
    val firstValue: Long
    val secondValue: Long

    // State 0: forwards the values to the holder's store
    constructor(owner: ListStore.Holder, listName: String, created: Long, id: Long) {
        state = 0
        this.owner = owner
        this.listName = listName
        this.firstValue = created
        this.secondValue = id
    }

    // State 1: creates a new list and, if a player id is given, adds that player to it
    constructor(owner: ListsLocal, userId: Long, listName: String, playerId: Long) {
        state = 1
        this.owner = owner
        this.firstValue = userId
        this.listName = listName
        this.secondValue = playerId
    }

    override fun run() {
        when (state) {
            0 -> {
                val repository = (owner as ListStore.Holder)
                val listName = listName
                val created = firstValue
                val id = secondValue
                // Argument order differs from the constructor: created and id go before the name.
                repository.store.insertList(created, id, listName)
            }
            else -> {
                val local = owner as ListsLocal
                val userId = firstValue
                val playerId = secondValue
                val listName = listName
                val currentTimeMillis = System.currentTimeMillis()
                // The user's existing list count becomes the new list's fourth argument; with
                // three lists already stored, the new one receives 3.
                val listCount = local.listDao().countByUser(userId)
                val listDao = local.listDao()
                listDao.insertOrIgnore(SoccerPlayerList(currentTimeMillis, userId, listName, listCount, Date().time, false))
                // Zero means no player. Otherwise the join reuses currentTimeMillis, matching the
                // list's first argument, and falls back to an empty role if the player is not
                // found.
                if (playerId != 0L) {
                    val player = local.soccerPlayerDao().getById(playerId)
                    local.listJoinDao().insert(
                        SoccerPlayerListJoin(currentTimeMillis, playerId, userId, player?.classicRole ?: "")
                    )
                }
            }
        }
    }
}
