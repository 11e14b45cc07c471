/*
 * Copies each loaded list's name into the dialog's input field whenever the observed list value
 * changes.
 */
package app.sharing

import androidx.lifecycle.Observer
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerList

class UpdateListNameObserver(private val fragment: UpdateListDialogFragment) :
    Observer<SoccerPlayerList> {
    override fun onChanged(list: SoccerPlayerList) {
        fragment.inputBinding.input.setText(list.name)
    }
}
