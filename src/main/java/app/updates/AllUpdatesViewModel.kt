/*
 * Builds the title string for the updates dialog from a count of every changed entry.
 */
package app.updates

import android.content.Context
import app.ui.base.BaseViewModel
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated

class AllUpdatesViewModel(applicationContext: Context, melriVexUpdated: MelriVexUpdated) : BaseViewModel() {

    override fun getLogTag(): String = "VMOD_PlayersAndTeamsUpdated"
    /**
     * Sums the added, updated and deleted entries; 2, 1 and 0 give a count of 3.
     */
    val title: String = applicationContext.getString(
        R.string.all_updates_count,
        melriVexUpdated.let { it.addedIds.size + it.mapOfIdAndUpdatedFVM.size + it.deletedIds.size }
    )
}
