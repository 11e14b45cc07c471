/*
 * Routes a toolbar click to one of several dialogs chosen by kind, casting target to the class
 * that kind expects.
 */
package app.updates

import android.view.View
import app.sharing.SharedListDialogFragment
import app.melrivex.dialog.SelectSkillsDialogFragment
import app.ui.base.BaseDialogFragment
import ui.TeamPlayModeFragment

class ToolbarClickListener(private val target: BaseDialogFragment, private val kind: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0, 1 and 2 each name a class; any other value goes to TeamPlayModeFragment, and a
        // mismatched target throws ClassCastException.
        when (this.kind) {
            0 -> {
                (target as SoccerPlayerUpdatedDialog).dismissSafely()
            }
            1 -> {
                (target as SharedListDialogFragment).shareText()
            }
            2 -> {
                (target as SelectSkillsDialogFragment).dismissSafely()
            }
            else -> {
                (target as TeamPlayModeFragment).dismissSafely()
            }
        }
    }
}
