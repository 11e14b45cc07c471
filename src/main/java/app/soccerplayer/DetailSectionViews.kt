package app.soccerplayer

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import app.databinding.ConstraintBinding
import app.databinding.DetailBinding

/*
 * The names the player detail dialog gives the views of its included sections. The section
 * bindings hold no such fields; which view stands for which name follows the types only.
 */

/** The details panel's header, which closes the dialog. */
internal val ConstraintBinding.headerLayout: View
    get() = root

/** The button that sends the rating. */
internal val DetailBinding.ratingButton: View
    get() = rightImage

/** The button that shows the other ratings. */
internal val DetailBinding.ratingAltButton: View
    get() = leftImage

/** The rating section's own bar: the first RatingBar in the section's views. */
internal val DetailBinding.ratingBar: RatingBar
    get() = findRatingBar(root)!!

private fun findRatingBar(view: View): RatingBar? = when (view) {
    is RatingBar -> view
    is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { findRatingBar(view.getChildAt(it)) }.firstOrNull()
    else -> null
}
