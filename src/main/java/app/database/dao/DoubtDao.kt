package app.database.dao

import androidx.lifecycle.LiveData
import com.lanrirel.guida.data.local.database.entity.Doubt

/**
 * observeById emits the team's doubts as a typed list, not the Any used by ObservableById.
 */
interface DoubtDao : BaseDao<Doubt> {

    fun insertAll(playerList: List<Doubt>)
    
    fun observeById(id : Long) : LiveData<List<Doubt>>
    
    fun deleteAll() : Int
    
    fun deleteById(id : Long) : Int
}
