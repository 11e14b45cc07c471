/*
 * Forwards a rating for this view model's user and player to ratingRepository.
 */
package app.soccerplayer

suspend fun SoccerPlayerDetailViewModel.addRating(rating : Float) {

    ratingRepository.addRating(userId = userId,
        soccerPlayerId = soccerPlayerId,
        rating = rating
    )

}
