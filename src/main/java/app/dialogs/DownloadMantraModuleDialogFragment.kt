/*
 * Shows a frameless, fading dialog with a single action button that enqueues a download through
 * DownloadMantraViewModel. The same view model is bound to the layout as its item. onCreateView
 * inflates the ButtonBinding, bindViewModel attaches the view model, and onViewCreated wires the
 * button to onDownloadClick. onDownloadClick fetches the system DownloadManager on each tap.
 */
package app.dialogs

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.databinding.ButtonBinding
import app.navigation.DialogAnimation
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class DownloadMantraModuleDialogFragment : BaseDialogFragment() {
    private val _screenName = "download_mantra_modules"
    override val screenName: String get() {
        return _screenName
    }

    private val _fragmentTag = "DFR_DownloadMantraModule"
    override val fragmentTag: String get() {
        return _fragmentTag
    }

    private val _layoutRes = R.layout.dialogfragment_download_mantra_module

    override val viewModel by viewModels<DownloadMantraViewModel>({this as ViewModelStoreOwner})

    private fun getViewModelInternal(): ViewModel {
        return viewModel
    }

    override fun bindViewModel(activity: FragmentActivity) {
        (viewBinding as ButtonBinding).setLifecycleOwner(this)
        (viewBinding as ButtonBinding).item = viewModel
    }

    override fun cancelDialog() {
        dismissSafely()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)
        setAnimationType(DialogAnimation.FADE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?  {
        viewBinding = DataBindingUtil.inflate<ButtonBinding>(inflater, _layoutRes, container, false)
        (viewBinding as ButtonBinding).setLifecycleOwner(viewLifecycleOwner)
        return (viewBinding as ButtonBinding).root
    }

    override fun onStart() {
        super.onStart()
        // The safe call skips this when no dialog is attached. Otherwise a tap outside the window
        // cancels the dialog.
        getDialog()?.setCanceledOnTouchOutside(true)
    }

    fun onDownloadClick() {
        // requireContext throws if the fragment is no longer attached when the tap arrives.
        val pdfDownloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        viewModel.enqueueDownload(pdfDownloadManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewBinding as ButtonBinding).actionButton.setOnClickListener {
            onDownloadClick()
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
