/*
 * Handles clicks for two dialogs chosen by kind, casting target to the class that kind expects.
 */
package app.updates

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.dialogs.CreateListDialogFragment
import app.melrivex.dialog.SelectListsDialogFragment

class UpdatesClickListener(private val target: DialogFragment, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val action = (target as AppDataUpdatesDialog)
                action.dismissSafely()
            }
            else -> {
                // Any kind other than 0 opens CreateListDialogFragment with the selecting dialog's
                // user and player, then closes that dialog.
                val action = (target as SelectListsDialogFragment)
                val createListFragment = CreateListDialogFragment()
                createListFragment.arguments = Bundle().apply {
                    putLong("userId", action.userId)
                    putLong("soccerPlayerId", action.soccerPlayerId)
                    putString("soccerPlayerName", action.soccerPlayerName)
                }
                action.showFragment(createListFragment)
                // Dismissing with state loss allowed lets the close go through even after the
                // state has been saved.
                action.dismissAllowingStateLoss()
            }
        }
    }
}
