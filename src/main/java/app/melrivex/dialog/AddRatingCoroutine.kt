/*
 * Saves a rating for the view model's user and player through ratingRepository.
 */
package app.melrivex.dialog

internal suspend fun SoccerPlayerRatingViewModel.addRating(rating: Float) {
    ratingRepository.addRating(userId, soccerPlayerId, rating)
}
