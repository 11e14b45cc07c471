/*
 * Lets ViewModelProvider build AllUpdatesViewModel with the context and update data it needs.
 */
package app.updates

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated

internal class AllUpdatesViewModelFactory(
    private val applicationContext: Context,
    private val data: MelriVexUpdated
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always builds AllUpdatesViewModel; the unchecked cast holds only when
     * that class is requested.
     */
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        val viewModel: AllUpdatesViewModel = AllUpdatesViewModel(applicationContext, data)
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }
}
