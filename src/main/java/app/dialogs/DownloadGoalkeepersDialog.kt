/*
 * Offers a download of the goalkeeper grid PDF in a frameless, transparent dialog that fades in
 * and out. onCreateView inflates the binding and stores it in viewBinding. onActivityCreated and
 * bindViewModel then cast it to ButtonLabelBinding, so both depend on onCreateView having run
 * first. startDownload describes the file and gives it, with the system DownloadManager, to the
 * view model's downloader.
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
import app.databinding.ButtonLabelBinding
import app.dialog.FragmentClickListener
import app.navigation.DialogAnimation
import app.resources.DownloadResource
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class DownloadGoalkeepersDialog : BaseDialogFragment() {

    override val screenName = "download_goalkeepers_grid"

    override val layoutRes: Int = R.layout.dialogfragment_download_goalkeepergrid

    override val fragmentTag = "DFR_DownloadGrid"

    override val viewModel by viewModels<DownloadGridViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it is done in
        // onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)

        setAnimationType(DialogAnimation.FADE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ButtonLabelBinding?>(inflater, layoutRes, container, false)
        // Storing the binding here is what lets the later casts of viewBinding succeed.
        viewBinding = binding
        binding!!.lifecycleOwner = viewLifecycleOwner
        return viewBinding!!.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so this is the earliest point at which outside touches can
        // be set to dismiss it.
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (viewBinding as ButtonLabelBinding).button.setOnClickListener(FragmentClickListener(this, 1))
    }

    fun startDownload() {
        // requireActivity throws IllegalStateException if this is called after the fragment has
        // left its activity.
        val downloadManager = requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The title and the file name use the same string resource, and "DocGriglia" and "pdf" are
        // fixed values.
        val resource = DownloadResource(
            titleRes = R.string.goalkeepersgrid_toolbar_title,
            fileName = "DocGriglia",
            fileNameRes = R.string.goalkeepersgrid_toolbar_title,
            extension = "pdf"
        )
        viewModel.downloader.enqueueDownload(downloadManager, resource)
    }

    /**
     * The lifecycle owner becomes the fragment itself, replacing the viewLifecycleOwner set in
     * onCreateView, so layout observers follow the fragment's lifecycle.
     */
    override fun bindViewModel(t: androidx.fragment.app.FragmentActivity) {

        (viewBinding as ButtonLabelBinding).lifecycleOwner = this
        (viewBinding as ButtonLabelBinding).viewModel = viewModel
    }

    override fun cancelDialog() {
        // Cancelling does no other cleanup and simply dismisses the dialog.
        dismissSafely()
    }
}
