/*
 * Closes the rating sheet once the user picks a rating, after handing that rating to the sheet's
 * view model to store on the IO dispatcher.
 */
package app.melrivex.dialog

import android.widget.RatingBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FilterRatingListener(val owner: AddRatingDialogFragment)
    : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, fromUser: Boolean) {
        // Changes made in code arrive with fromUser false, so they neither store a rating nor
        // dismiss the sheet.
        if (fromUser) {
            with (owner) {
                viewModel.launch(Dispatchers.IO) { viewModel.addRating(rating) }
                dismissSafely()
            }
        }
    }
}
