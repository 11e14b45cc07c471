package app.database.dao

import androidx.lifecycle.LiveData
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating

/**
 * Ratings are observed per user and player pair, and the emitted value is typed Any.
 */
interface SoccerPlayerRatingDao : BaseDao<SoccerPlayerRating>{

    fun insert(playerList: SoccerPlayerRating)
    
    fun observeRatings(userId : Long, soccerPlayerId : Long) : LiveData<Any>
    
}
