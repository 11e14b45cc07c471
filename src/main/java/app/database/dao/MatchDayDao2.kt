package app.database.dao

import com.lanrirel.guida.data.local.database.entity.MatchDay

/**
 * Adds a list insert and a row count to the operations on MatchDay.
 */
interface MatchDayDao2 : BaseDao<MatchDay> {
    
    fun insert(playerList: List<MatchDay>)
    
    fun count() : Int
    
}
