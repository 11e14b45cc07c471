package app.database.dao

import androidx.lifecycle.LiveData
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin

/**
 * Every query is scoped by a user id and a player or list id.
 */
interface SoccerPlayerListJoinDao : BaseDao<SoccerPlayerListJoin> {
    
    fun observeByIds(userId: Long, soccerPlayerId : Long): LiveData<Any>
    
    fun getByIds(userId: Long, listId : Long): ArrayList<SoccerPlayerListJoin>
    
    fun deleteJoinsByPlayerQuery(userId: Long, soccerPlayerId : Long) : Int
    
    fun deleteJoinQuery(userId: Long, soccerPlayerId: Long ,listId : Long) : Int

    fun insert(playerList: SoccerPlayerListJoin)
    
}
