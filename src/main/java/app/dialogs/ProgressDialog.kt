/*
 * Shows a progress indicator with no view model and no listeners. Its theme comes from themeResId.
 * onCreate sets cancelability from a "cancelable" argument, and newInstance always stores false
 * there, so instances made by the factory cannot be dismissed by the back key or an outside touch.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.databinding.LayoutBaseBinding
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

/**
 * Dialog che mostra un indicatore di avanzamento.
 */
class ProgressDialog : BaseDialogFragment() {

    // *********************************************************************************************
    // CONFIG
    @LayoutRes
    override val layoutRes: Int = R.layout.dialogfragment_progress

    /**
     * This is the screen name that BaseDialogFragment receives through its override.
     */
    override val screenName = "progress"
    override val fragmentTag = "DFR_Progress"
    /**
     * There is no view model, so bindViewModel below has nothing to bind.
     */
    override val viewModel: ViewModel? = null

    /**
     * The transparent style lets the indicator appear without a dialog background.
     */
    override val themeResId = R.style.GuidaDialogFragmentStyle_Trasparent

    // *********************************************************************************************
    // LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // getBoolean returns false when the key is absent. A bundle without "cancelable"
            // therefore makes the dialog non-cancelable. With no bundle at all, the default
            // cancelability is kept.
            isCancelable = it.getBoolean("cancelable")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<LayoutBaseBinding?>(inflater, layoutRes, container, false)
        // The binding is stored in viewBinding before its root is returned, so BaseDialogFragment
        // has it from then on.
        viewBinding = binding
        binding!!.lifecycleOwner = viewLifecycleOwner
        return viewBinding!!.root
    }

    /**
     * This is left empty because viewModel is null.
     */
    override fun bindViewModel(t: FragmentActivity) {}


    /**
     * Nella creazione della View non vengono instanziati i listeners.
     */

    // *********************************************************************************************
    // EXTRA
    companion object Factory {
        /**
         * Hiding the dialog is left to the code that showed it, because a user cannot close it.
         */
        fun newInstance(): ProgressDialog {
            return ProgressDialog().apply {
                arguments = Bundle().apply {
                    putBoolean("cancelable", false)
                }
            }
        }
    }
}
