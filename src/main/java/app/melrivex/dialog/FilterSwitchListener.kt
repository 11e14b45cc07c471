/*
 * Copies the sort switch state into the filter dialog's current filter and recounts the matching
 * players at once.
 */
package app.melrivex.dialog

import android.widget.CompoundButton

class FilterSwitchListener(val owner: SoccerPlayerFilterDialogFragment)
    : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        owner.viewModel.currentFilter.sortEnabled = isChecked
        owner.viewModel.countPlayers()
    }
}
