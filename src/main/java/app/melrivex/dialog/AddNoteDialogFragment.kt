/*
 * Shows a bottom sheet for one soccer player's note: onCreate reads the player and user ids from
 * the arguments, onCreateView inflates a two-button data-binding layout into the base class's
 * binding, and setupActivity hands the fragment-scoped view model to that layout. The first button
 * goes to a shared ActionClickListener. The second button starts the view model's delete on the IO
 * dispatcher and then closes the sheet. noteBinding is only valid after onCreateView has stored
 * the binding, so the later hooks depend on that order.
 */
package app.melrivex.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import app.databinding.TwoButtonBinding
import app.pitch.ActionClickListener
import app.ui.base.BaseBottomSheetFragment as BaseBottomSheetDialogFragment
import com.lanrirel.guida.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddNoteDialogFragment: BaseBottomSheetDialogFragment() {
    override val screenName get() = "soccer_player_add_note"

    val layoutId = R.layout.dialogfragment_soccerplayer_addnote
    /**
     * Created lazily on first access and scoped to this fragment, so it lives as long as the
     * fragment and not the activity; viewModelOwner hands this same instance to the base class.
     */
    internal val viewModel by viewModels<SoccerPlayerNoteViewModel>()
    override val viewModelOwner: ViewModel get() = viewModel
    val tagSoccerPlayerId: Long get() = soccerPlayerId
    /**
     * The cast fails if binding is still null or holds another binding type, so read this only
     * after onCreateView has run.
     */
    val noteBinding get() = binding as TwoButtonBinding

    /**
     * The base's binding, under the name this sheet inflates into.
     */
    private var viewBinding: ViewBinding?
        get() = binding
        set(value) { binding = value }

    private val clickListener = ActionClickListener(5, this)

    /**
     * These defaults hold only until onCreate runs.
     */
    private var soccerPlayerId: Long = 0
    var userId: Long = -1

    fun getFragmentTag(): String = "BSDFR_AddNote"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong gives 0 for a missing key, so the fallbacks apply only when there are no
        // arguments at all. For example, arguments without "userId" give userId 0, not -1.
        soccerPlayerId = arguments?.getLong("soccerPlayerId") ?: 0
        userId = arguments?.getLong("userId") ?: -1
        arguments?.getString("soccerPlayerName")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This must be stored before the next line, because noteBinding reads it back through the
        // base class's binding.
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Lets LiveData in the layout expressions update while the view exists.
        noteBinding.lifecycleOwner = viewLifecycleOwner
        return noteBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Set here and not in onCreate because the dialog exists by the time onStart runs; a tap
        // outside the sheet then dismisses it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        noteBinding.firstButton.setOnClickListener(clickListener)
        noteBinding.secondButton.setOnClickListener {
            // The removal is launched before dismissing, so it starts even though the sheet goes
            // away.
            viewModel.launch(Dispatchers.IO) { viewModel.delete() }
            dismissSafely()
        }
    }

    override fun setupActivity(activity: androidx.fragment.app.FragmentActivity) {
        // Exposes the view model to the layout's data-binding expressions.
        noteBinding.setViewModel(viewModel)
    }
}
