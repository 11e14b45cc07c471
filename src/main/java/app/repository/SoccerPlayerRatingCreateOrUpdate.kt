/*
 * Stores a user's rating of a player as a SoccerPlayerRating row. As with notes, whether an
 * earlier rating is replaced depends on the DAO insert.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerRating

class SoccerPlayerRatingCreateOrUpdate(private val deps: SoccerPlayerRatingDeps,
                                       private val userId: Long,
                                       private val soccerPlayerId: Long,
                                       private val rating: Float) {
    suspend fun execute() {
        deps.local.databaseFactory.getDatabase(false).soccerPlayerRatingDao()
            .insert(SoccerPlayerRating(soccerPlayerId, userId, rating))
    }
}
