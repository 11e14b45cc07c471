/*
 * Routes a click to one of three behaviours chosen by the integer action, casting target to the
 * fragment type that action expects. Action 1 opens AddNoteDialogFragment2 with the user and
 * player ids from a SoccerPlayerDetailFragment. Action 0 logs and closes a WebViewDialogFragment.
 * Any other value opens CreateListDialogFragment from a MyListsFragment. Each action must be
 * paired with the matching fragment type, because a mismatched target throws ClassCastException
 * when the click arrives.
 */
package app.dialogs

import android.view.View
import androidx.fragment.app.Fragment
import app.logging.Logger
import app.mylists.MyListsFragment
import app.soccerplayer.SoccerPlayerDetailFragment
import app.melrivex.dialog.AddNoteDialogFragment2
import com.lanrirel.guida.ui.dialogfragment.WebViewDialogFragment
import util.BundleFactory
import mylists.viewmodel.MyListsViewModel
import android.view.View.OnClickListener

class DialogActionClickListener(
        val action: Int,
        val target: Fragment) : OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            1 -> {
                val fragment = target as SoccerPlayerDetailFragment
                val userId = fragment.userId
                val soccerPlayerId = fragment.playerId
                val dialog = AddNoteDialogFragment2()
                val bundle = BundleFactory.ofLong("userId", userId)
                bundle.putLong("soccerPlayerId", soccerPlayerId)
                dialog.arguments = bundle
                // This uses the same "DFR_CreateList" tag as the list-creation branch below.
                fragment.showFragment(dialog, "DFR_CreateList")
            }
            0 -> {
                val fragment = target as WebViewDialogFragment
                Logger.debug(fragment.fragmentTag, "close")
                fragment.dismissSafely()
            }
            else -> {
                // Any action other than 0 and 1, such as 2 or -5, lands here. The arguments are
                // fixed values (user id -1, player id 0, empty name) and are not read from the
                // fragment.
                val fragment = target as MyListsFragment
                // resolves the lazy view model
                fragment.viewModel
                val dialog = CreateListDialogFragment()
                val bundle = BundleFactory.ofLong("userId", -1L)
                bundle.putLong("soccerPlayerId", 0L)
                bundle.putString("soccerPlayerName", "")
                dialog.arguments = bundle
                fragment.showFragment(dialog, "DFR_CreateList")
            }
        }
    }
}
