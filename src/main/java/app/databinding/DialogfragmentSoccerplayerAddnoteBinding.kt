package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.melrivex.dialog.SoccerPlayerNoteViewModel
import com.google.android.material.button.MaterialButton
import com.lanrirel.guida.R

/**
 * The note sheet of a player: a title, the note text read from the view model's displayNote, and
 * the edit and remove buttons. Bits: 0x1 displayNote value, 0x2 view model replaced, 0x4 full
 * rebind.
 */
internal class DialogfragmentSoccerplayerAddnoteBinding
private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    TwoButtonBinding(component, view,
        bindings[3] as MaterialButton,
        bindings[4] as MaterialButton,
        bindings[1] as AppCompatTextView,
        bindings[2] as AppCompatTextView
    ) {

    // Replaced with 0x4 by invalidateAll in init.
    private var dirtyFlags: Long = -1L

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds)
    )

    init {
        (bindings[0] as ConstraintLayout).tag = null
        this.subtitleView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        if (dirtyFlags and 0x7L != 0L) {
            // Slot 0 follows the displayNote of the current view model; a null one registers null.
            val displayNote = viewModel?.displayNote
            updateLiveDataRegistration(0, displayNote)
            TextViewBindingAdapter.setText(this.subtitleView, displayNote?.value?.text)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only the view model, id 31, is a variable of this layout.
        if (31 == variableId) {
            setViewModel(variable as SoccerPlayerNoteViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: SoccerPlayerNoteViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        notifyPropertyChanged(31)
        requestRebind()
    }

    companion object {
        // The title at 1 and the note at 2 are tagged; the two buttons are found by id.
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.item_note, 3)
            put(R.id.btn_remove, 4)
        }
    }
}
