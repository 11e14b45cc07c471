/*
 * Copies the text of an observed note into the add-note dialog's input field; a null note, or a
 * note with null text, leaves the field untouched.
 */
package app.melrivex.dialog

import androidx.lifecycle.Observer
import app.databinding.ButtonInputBinding2
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

internal class NoteObserver(
    private val addNoteDialogFragment: AddNoteDialogFragment2
) : Observer<SoccerPlayerNote?> {
    override fun onChanged(soccerPlayerNote: SoccerPlayerNote?) {
        val soccerPlayerNoteText = soccerPlayerNote?.text ?: return
        val binding = addNoteDialogFragment.viewBinding as ButtonInputBinding2
        binding.inputLayout.editText?.setText(soccerPlayerNoteText)
    }
}
