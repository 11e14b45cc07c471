package app.dialogs

import android.os.Bundle
import app.melrivex.dialog.SelectListsDialogFragment

/**
 * The list selection dialog for one player, with the arguments it reads in onCreate.
 */
fun SelectListsDialogFragment.Companion.newInstance(
    userId: Long,
    soccerPlayerId: Long,
    soccerPlayerName: String
): SelectListsDialogFragment = SelectListsDialogFragment().apply {
    arguments = Bundle().apply {
        putLong("userId", userId)
        putLong("soccerPlayerId", soccerPlayerId)
        putString("soccerPlayerName", soccerPlayerName)
    }
}
