package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.TwoButtonBinding
import app.pitch.ActionClickListener
import app.ui.base.BaseBottomSheetDialogFragment
import com.lanrirel.guida.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNoteDialogFragment: BaseBottomSheetDialogFragment() {
    override fun getScreenName() = "soccer_player_add_note"

    override val layoutId = R.layout.dialogfragment_soccerplayer_addnote
    override val viewModel by viewModels<SoccerPlayerNoteViewModel>()
    val binding get() = viewBinding as TwoButtonBinding

    private val clickListener = ActionClickListener(5, this)

    /**
     * Used when no arguments are passed.
     */
    private var soccerPlayerId: Long = 0
    private var userId: Long = -1

    override fun getFragmentTag(): String = "BSDFR_AddNote"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for an absent key, so userId stays -1 only when there are no
        // arguments at all.
        soccerPlayerId = arguments?.getLong("soccerPlayerId") ?: 0
        userId = arguments?.getLong("userId") ?: -1
        arguments?.getString("soccerPlayerName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside the sheet closes it without saving the note.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.firstButton.setOnClickListener(clickListener)
        binding.secondButton.setOnClickListener {
            val newNote = viewModel.edittextNoteValue.value
            // A null, empty or whitespace-only note sets an error and leaves the sheet open, so
            // nothing is saved.
            if (newNote.isNullOrBlank()) {
                viewModel.edittextNoteError.value = "Attenzione! Non hai scritto alcuna nota!"
            }
            else {
                // The save is launched before dismissing, so it starts even though the sheet goes
                // away.
                viewModel.launch(Dispatchers.Main, block = AddNoteCoroutine(soccerPlayerId, newNote))
                dismissSafely()
            }
        }
    }

    override fun bindViewModel(host: androidx.fragment.app.t_2) {
        binding.setViewModel(viewModel)
    }
}
