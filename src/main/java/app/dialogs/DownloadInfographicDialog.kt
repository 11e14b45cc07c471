/*
 * Offers a download of the infographic PDF in a frameless, transparent, fading dialog. Its button
 * uses DialogClickListener with type 0, which checks the storage permission below API 33, then
 * calls startDownload here and dismisses. The binding is created in onCreateView and stored in
 * viewBinding. onViewCreated and bindViewModel cast it to ButtonTextBinding.
 */
package app.dialogs

import android.app.DownloadManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.databinding.ButtonTextBinding
import app.navigation.DialogAnimation
import app.resources.DownloadResource
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class DownloadInfographicDialog : BaseDialogFragment() {

    override val screenName = "download_goalkeepers_grid"

    override val layoutRes: Int = R.layout.dialogfragment_download_infographic

    override val fragmentTag = "DFR_DownloadInfographic"

    override val viewModel by viewModels<DownloadInfographicViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Like setStyle in the grid dialog, this has to come before the dialog is built, which is
        // why it is done in onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)

        setAnimationType(DialogAnimation.FADE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ButtonTextBinding?>(inflater, layoutRes, container, false)
        viewBinding = binding
        // The view lifecycle owner set here is later replaced by the fragment itself in
        // bindViewModel.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return viewBinding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Once shown, the dialog can be closed by touching outside it, even though it has no
        // frame.
        dialog?.setCanceledOnTouchOutside(true)
    }

    /**
     * Type 0 is the code DialogClickListener casts back to this class, so it must not be changed
     * alone.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewBinding as ButtonTextBinding).button.setOnClickListener(DialogClickListener(this, 0))
    }

    fun startDownload() {
        // This is only reached from the click handler, once the permission path allows the
        // download.
        val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        // "DocTitolari" and "pdf" are fixed values, and the title and the file name share
        // R.string.all_infographic.
        val headersResource = DownloadResource(
            titleRes = R.string.all_infographic,
            fileName = "DocTitolari",
            fileNameRes = R.string.all_infographic,
            extension = "pdf"
        )
        viewModel.downloader.enqueueDownload(downloadManager, headersResource)
    }

    /**
     * The view model is bound so that the layout can read its data through the binding.
     */
    override fun bindViewModel(t: androidx.fragment.app.FragmentActivity) {
        (viewBinding as ButtonTextBinding).lifecycleOwner = this
        (viewBinding as ButtonTextBinding).viewModel = viewModel
    }

    override fun cancelDialog() {
        // Cancelling only dismisses the dialog and leaves any download already queued running.
        dismissSafely()
    }
}
