/*
 * Click handler for the fragment's sort button; it opens a new SoccerPlayerSortDialogFragment
 * through the fragment's showFragment, under the tag DFR_SoccerPlayerSort.
 */
package melrivex

import android.view.View
import app.melrivex.dialog.SoccerPlayerSortDialogFragment

internal class SortClickListener(private val fragment: MelriVexFragment) : View.OnClickListener {
    override fun onClick(it: View) {
        val dialogTag = "DFR_SoccerPlayerSort"
        val dialog = SoccerPlayerSortDialogFragment()
        fragment.showFragment(dialog, dialogTag)
    }
}
