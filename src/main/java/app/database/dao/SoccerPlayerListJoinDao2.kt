package app.database.dao

import androidx.lifecycle.LiveData
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerListJoin

/**
 * Every query is scoped by both a user id and a list id. The priority for updateByIds is a Long.
 */
interface SoccerPlayerListJoinDao2 : BaseDao<SoccerPlayerListJoin> {
    
    fun observeByIds(userId: Long, listId : Long): LiveData<Any>
    
    fun getByIds(userId: Long, listId : Long): ArrayList<SoccerPlayerListJoin>
    
    fun countByIds(userId: Long, listId : Long) : Int
    
    fun updateByIds(userId: Long, listId: Long ,priority : Long) : Int
    
}
