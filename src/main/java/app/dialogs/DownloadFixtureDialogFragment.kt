/*
 * Shows a dialog whose button enqueues a PDF download through the system DownloadManager, handing
 * the DownloadResource built in downloadFixtureDocument to the view model's repository.
 * bindViewModel gives the layout's bindings the view model, with this fragment as lifecycle owner.
 * Cancelling only dismisses.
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
import app.databinding.ButtonTitleBinding
import app.navigation.DialogAnimation
import app.resources.DownloadResource
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DownloadFixtureDialogFragment : BaseDialogFragment() {

    override val screenName = "download_matchdays"
    override val fragmentTag = "DFR_DownloadFixture"
    private val layoutResId = R.layout.dialogfragment_download_fixture
    override val viewModel: DownloadFixtureViewModel by viewModels()

    private fun downloadFixtureDocument() {
        // The DownloadManager is fetched from the activity on every tap, and requireActivity
        // throws if the fragment is detached.
        val downloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

        viewModel.repository.enqueueDownload(
            downloadManager = downloadManager,
            resource = DownloadResource(
                R.string.fixtures_toolbar_title,
                "DocCalendario",
                R.string.fixtures_toolbar_title,
                "pdf"
            )
        )
    }

    override fun cancelDialog() {
        dismissSafely()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NO_FRAME, R.style.GuidaDialogFragmentStyle_Trasparent)
        setAnimationType(DialogAnimation.FADE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            layoutResId,
            container, false
        )

        viewBinding = DataBindingUtil.bind(view)
        (viewBinding as ButtonTitleBinding).lifecycleOwner = viewLifecycleOwner

        return (viewBinding as ButtonTitleBinding).root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (viewBinding as ButtonTitleBinding).buttonLayout.setOnClickListener {
            // The dialog is not dismissed here, so each tap calls downloadFixtureDocument again.
            downloadFixtureDocument()
        }
    }

    override fun bindViewModel(activity: FragmentActivity) {
        // The cast needs viewBinding to be set, so this must run after onCreateView. It sets the
        // fragment itself as owner, replacing the viewLifecycleOwner set in onCreateView.
        with((viewBinding as ButtonTitleBinding)) {
            lifecycleOwner = this@DownloadFixtureDialogFragment
            viewModel = this@DownloadFixtureDialogFragment.viewModel
        }
    }

    //---------------------------------------------------------------------------------------------
    companion object {

        private const val REQUEST_CODE = 0
    }
}
