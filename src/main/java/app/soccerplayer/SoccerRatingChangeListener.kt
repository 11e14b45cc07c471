/*
 * Submits the user's new rating through the fragment's view model on Dispatchers.IO, ignoring
 * ratings set in code.
 */
package app.soccerplayer

import android.widget.RatingBar
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class SoccerRatingChangeListener(
  /** We reference the fragment to access its [SoccerPlayerDetailFragment.viewModel]. */
  val fragment: SoccerPlayerDetailFragment
) : RatingBar.OnRatingBarChangeListener {

  override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
    // fromUser is false when code sets the rating, so that case calls no addRating.
    if (fromUser) {
      val viewModel = fragment.viewModel
      viewModel.launch(Dispatchers.IO) { viewModel.addRating(rating) }
    }
  }
}
