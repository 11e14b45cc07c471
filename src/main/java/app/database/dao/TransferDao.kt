package app.database.dao

import com.lanrirel.guida.data.local.database.entity.Transfer

/**
 * Adds a list insert and a delete of all rows to the operations on Transfer.
 */
interface TransferDao : BaseDao<Transfer> {
    
    fun insert(playerList: List<Transfer>)
    
    fun deleteAll() : Int
    
}
