/*
 * Routes a CompoundButton's check changes by type. Type 0 forwards the change to the listener
 * already set on the target Chip. Any other type updates the dialog's current filter and recounts
 * its players.
 */
package app.listeners

import android.widget.CompoundButton
import app.melrivex.dialog.SoccerPlayerFilterDialogFragment
import com.google.android.material.chip.Chip

class CheckChangeListener(val type:Int, val target:Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(chip: CompoundButton, isChecked: Boolean) {
        when(type){
            // inoltra l'evento al listener impostato sul chip, se presente
            0 -> {
                // Throws ClassCastException if target is not a Chip; the forwarded call passes the
                // button that changed, not the target.
                val listener = (target as Chip).onCheckedChangeListener
                listener?.onCheckedChanged(chip, isChecked)
            }
            else -> {
                val fragment = target as SoccerPlayerFilterDialogFragment
                val viewModel = fragment.viewModel
                // The flag is set before countPlayers, so the count reflects the new state.
                viewModel.currentFilter.optionEnabled = isChecked
                viewModel.countPlayers()
            }
        }
    }

}
