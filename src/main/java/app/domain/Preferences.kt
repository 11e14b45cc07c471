package app.domain

import app.repository.SoccerPlayerRatingCreateOrUpdate
import app.repository.SoccerPlayerRatingDeps

/**
 * Where the player list stores the user's own ratings of the players.
 */
class Preferences(private val deps: SoccerPlayerRatingDeps) {

    /**
     * Creates the rating, or replaces the one the user already gave this player.
     */
    suspend fun addRating(userId: Long, soccerPlayerId: Long, rating: Float) {
        SoccerPlayerRatingCreateOrUpdate(deps, userId, soccerPlayerId, rating).execute()
    }
}
