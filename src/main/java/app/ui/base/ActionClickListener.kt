/*
 * Routes a view click to one of several actions chosen by the integer kind, casting target to the
 * type that kind expects, so a mismatched target throws ClassCastException. Kind 0 sends back
 * through the BaseFragment's activity, 1 hands a PitchLayout player to its callback, 2 starts the
 * note deletion and shows the loading view, 3 finishes GoPremiumActivity, and 4 dismisses a
 * TeamDoubtsFragment.
 */
package app.ui.base

import android.view.View
import app.soccerplayer.SoccerPlayerDetailFragment
import app.soccerplayer.SoccerPlayerDetailViewModel
import app.soccerplayer.deleteNote
import app.databinding.StatsBinding
import app.di2.AppDispatchers
import kotlinx.coroutines.launch
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.customview.PitchLayout
import com.lanrirel.guida.ui.features.gopremium.GoPremiumActivity
import ui.TeamDoubtsFragment
import ui.TeamStarNoStarFragment

class ActionClickListener(
    val kind: Int,
    val target: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Any kind other than 0 to 4 falls to the last branch, so kind 7 also treats target as a
        // TeamStarNoStarFragment.
        when (kind) {
            0 -> { // BaseFragment toolbar navigation click
                (target as BaseFragment).activity?.onBackPressed()
            }
            1 -> { // PitchLayout tag click
                val layout = target as PitchLayout
                // With no players the click is ignored before the tag is read.
                if (layout.players.isNotEmpty()) {
                    // A missing or non-Int tag gives null, and the click then does nothing; a null
                    // callback is skipped the same way.
                    val position = v.getTag(R.id.tag_index_reversed) as? Int
                    position?.let {
                        layout.callback?.let { callback ->
                            val id = v.id
                            callback.onPlayerSelected(layout.players[it])
                        }
                    }
                }
            }
            2 -> { // SoccerPlayerDetailFragment click
                val fragment = target as SoccerPlayerDetailFragment
                val viewModel = fragment.viewModel
                // The deletion is launched on the IO dispatcher and returns at once, so the
                // loading view is shown while the delete is still running, not after it ends.
                viewModel.executeDeleteNote()
                fragment.binding.loadingView.visibility = View.VISIBLE
            }
            3 -> { // GoPremiumActivity close click
                val activity = target as GoPremiumActivity
                activity.finish()
            }
            4 -> { // TeamDoubtsFragment click
                (target as TeamDoubtsFragment).dismissSafely()
            }
            else -> { // TeamStarNoStarFragment click
                (target as TeamStarNoStarFragment).dismissSafely()
            }
        }
    }
}

/**
 * Deletes the player's note off the main thread, in the view model's scope.
 */
private fun SoccerPlayerDetailViewModel.executeDeleteNote() {
    launch(AppDispatchers.ioDispatcher) { deleteNote() }
}

/**
 * The detail's loading indicator.
 */
private val StatsBinding.loadingView: View
    get() = progressBar
