package app.database.dao

import com.lanrirel.guida.data.local.database.entity.MatchDay

/**
 * Adds a list insert and a delete of all rows to the operations on MatchDay.
 */
interface MatchDayDao2 : BaseDao<MatchDay> {
    
    fun insert(playerList: List<MatchDay>)
    
    fun deleteAll() : Int
    
}
