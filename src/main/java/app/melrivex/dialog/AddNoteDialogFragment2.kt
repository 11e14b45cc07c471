/*
 * Shows a frameless dialog where the user writes a note on a player and saves it through
 * CreateNoteViewModel. onCreateView inflates the data-binding layout and stores it in the base
 * class's viewBinding. onViewCreated and NoteObserver then cast that binding to
 * ButtonInputBinding2, so the layout must bind to that type. Once the activity is created, the
 * view model's notes are observed to prefill the field. A click on the button checks the text,
 * starts createNote on the IO dispatcher and closes the dialog.
 */
package app.melrivex.dialog

import app.ui.base.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.ButtonInputBinding2
import app.navigation.DialogAnimation
import validation.Validator
import com.lanrirel.guida.R

internal class AddNoteDialogFragment2 : BaseDialogFragment() {

    override val screenName: String = SCREEN_NAME
    override val fragmentTag: String = FRAGMENT_TAG

    override val viewModel: CreateNoteViewModel by viewModels()


    @LayoutRes
    override val layoutRes: Int = R.layout.dialogfragment_createnote

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle only takes effect before the dialog is built, so it stays in onCreate, ahead of
        // any onCreateDialog call.
        setStyle(STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)
        setAnimationType(DialogAnimation.FADE)

        arguments?.getLong(EXTRA_SOCCER_PLAYER_ID, 0L)
        arguments?.getLong(EXTRA_USER_ID, 0L)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView, so viewBinding is already set when
        // NoteObserver first fires and casts it.
        viewModel.notes.observe(this, NoteObserver(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutRes, container, false)

        val localViewBinding = viewBinding as ButtonInputBinding2
        // Lets LiveData bindings in the layout follow the view's lifecycle rather than the
        // fragment's.
        localViewBinding.lifecycleOwner = viewLifecycleOwner

        return localViewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog object exists by then; a tap outside the frame
        // cancels it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val localViewBinding = viewBinding as ButtonInputBinding2

        // A null, empty or whitespace-only note sets an error and leaves the dialog open, so
        // nothing is saved; else the note is stored and the dialog closes.
        localViewBinding.button.setOnClickListener {
            val newNote = localViewBinding.inputLayout.editText?.text?.toString()
            if (newNote.isNullOrBlank()) {
                localViewBinding.inputLayout.error = "Attenzione! Non hai scritto alcuna nota!"
            } else {
                // dismissSafely runs right away and does not wait for createNote to finish.
                viewModel.launch(Dispatchers.IO) { viewModel.createNote(newNote) }
                dismissSafely()
            }
        }
    }

    override fun bindViewModel(activity: FragmentActivity) {}

    override fun cancelDialog() {
        dismissSafely()
    }

    override val analyticsName: String get() {
        return screenName
    }
    override fun getLogTag(): String {
        return fragmentTag
    }

    fun getDefaultViewModel(): ViewModel {
        return viewModel
    }


    /**
     * Passes any non-empty string, so "   " is valid here even though the click handler rejects it
     * as blank.
     */
    class NotEmptyValidator internal constructor(errorMessage: String) : Validator(
        errorMessage) {
        override fun isValid(value: String): Boolean {
            return value.isNotEmpty()
        }
    }

    //static data
    companion object {

        private const val SCREEN_NAME = "soccer_player_create_note"
        private const val FRAGMENT_TAG = "DFR_CreateList"
        private const val EXTRA_SOCCER_PLAYER_ID: String = "soccerPlayerId"
        private const val EXTRA_USER_ID: String = "userId"
        const val DEFAULT_INDEX = 0

        /**
         * The dialog for this user's note on the player; the view model reads both ids from the
         * arguments.
         */
        fun getInstance(userId: Long, soccerPlayerId: Long): AddNoteDialogFragment2 =
            AddNoteDialogFragment2().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_USER_ID, userId)
                    putLong(EXTRA_SOCCER_PLAYER_ID, soccerPlayerId)
                }
            }
    }
}
