package app.database.dao

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

/**
 * insertPlayerList always takes a SoccerPlayerList, whatever T is.
 */
interface BaseDao<T> {
    
    fun insertAll(playerList: List<T>)
    
    fun insert(playerList: T)
    
    fun insertPlayerList(playerList: SoccerPlayerList)
    
    fun delete(playerList: T)
    
    
}
