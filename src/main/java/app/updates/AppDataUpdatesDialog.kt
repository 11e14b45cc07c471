/*
 * Shows a frameless dialog whose title gives the number of changed players passed in its
 * arguments. newInstance stores a MelriVexUpdated in the arguments. bindViewModel reads it back
 * and passes it through AllUpdatesViewModelFactory to AllUpdatesViewModel, which the layout then
 * binds to.
 */
package app.updates

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.PopupBindingBase
import app.dialogs.DialogClickListener
import app.navigation.DialogAnimation
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated

internal class AppDataUpdatesDialog
    : BaseDialogFragment() {

    companion object {
        /**
         * Passed as the click kind; UpdatesClickListener maps 0 to dismissing this dialog.
         */
        const val ROOT_ID = 0

        /**
         * The dialog reads the players that changed back from its arguments, under the key the
         * dashboard received them with.
         */
        fun newInstance(melriVexUpdated: MelriVexUpdated) = AppDataUpdatesDialog().apply {
            arguments = Bundle().apply { putParcelable("com.lanrirel.guida.extras.data", melriVexUpdated) }
        }
    }

    override lateinit var viewModel: AllUpdatesViewModel
    private val binding get() = viewBinding as PopupBindingBase

    override val fragmentTag: String = "DFR_PlayersUpdated"
    private val layoutId: Int = R.layout.dialogfragment_appdata_updates

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog window is created, for it to take
        // effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)
        animationType = DialogAnimation.FADE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog object exists; a touch outside the window then leaves it
        // open.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.ivClose.setOnClickListener(UpdatesClickListener(this, ROOT_ID))
        binding.mToolbar.root.setOnClickListener(DialogClickListener(this, 1))
    }

    // Uses binding, so it must run after onCreateView has inflated it.
    override fun bindViewModel(activity: FragmentActivity) {
        val appContext = requireContext().applicationContext
        val extras = requireArguments()
        // The arguments must hold a MelriVexUpdated under this key, or the !! throws and the
        // dialog cannot build its view model.
        val dataExtras = extras.getParcelable<MelriVexUpdated>("com.lanrirel.guida.extras.data")!!

        val factory = AllUpdatesViewModelFactory(appContext, dataExtras)
        // The factory runs only when the store has no AllUpdatesViewModel yet, so after a
        // recreation the existing model is reused.
        viewModel = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)[AllUpdatesViewModel::class.java]

        // Replaces the view lifecycle owner set in onCreateView with the fragment itself.
        binding.lifecycleOwner = this
        binding.model = viewModel
    }

    override fun cancelDialog() {
        // Cancelling goes to dismissSafely, the same call the close icon makes.
        dismissSafely()
    }
}
