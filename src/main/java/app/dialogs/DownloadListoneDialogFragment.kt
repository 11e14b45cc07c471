/*
 * Shows a frameless, fading dialog with three text entries. Each entry logs its own analytics
 * event and enqueues a different PDF through DownloadListoneViewModel. onCreateView inflates the
 * binding, onActivityCreated attaches one shared listener to all three entries, and
 * onDownloadClick maps the clicked view's id to a file name. bindViewModel does nothing here, so
 * the layout is never given a view model.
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
import app.databinding.BaseThreeTextBinding
import app.list2.ItemClickHandler
import app.navigation.DialogAnimation
import app.ui.base.BaseDialogFragment
import com.lanrirel.guida.R

class DownloadListoneDialogFragment : BaseDialogFragment() {
    private val _screenName = "download_listone"
    override val screenName: String get() {
        return _screenName
    }

    private val _fragmentTag = "DFR_DownloadListone"
    override val fragmentTag: String get() {
        return _fragmentTag
    }

    private val _layoutRes = R.layout.dialogfragment_download_listone

    /**
     * The owner producer returns this fragment, so the view model is scoped to the dialog's own
     * store and is not shared with the activity.
     */
    override val viewModel by viewModels<DownloadListoneViewModel>({this as ViewModelStoreOwner})

    fun getDialogViewModel(): ViewModel {
        return viewModel
    }

    override fun bindViewModel(activity: FragmentActivity) {
        // no-op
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
        viewBinding = DataBindingUtil.inflate<BaseThreeTextBinding>(inflater, _layoutRes, container, false)
        (viewBinding as BaseThreeTextBinding).setLifecycleOwner(viewLifecycleOwner)
        return (viewBinding as BaseThreeTextBinding).root
    }

    override fun onStart() {
        super.onStart()
        // The safe call skips this when no dialog is attached. Otherwise a tap outside the window
        // cancels the dialog.
        getDialog()?.setCanceledOnTouchOutside(true)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState);

        (viewBinding as BaseThreeTextBinding).firstText.setOnClickListener(clickListener)
        (viewBinding as BaseThreeTextBinding).secondText.setOnClickListener(clickListener)
        (viewBinding as BaseThreeTextBinding).thirdText.setOnClickListener(clickListener)
    }

    /**
     * Although it is declared below its use, this property is initialised during construction, so
     * it exists before any lifecycle callback runs.
     */
    private val clickListener = ItemClickHandler(1, this)

    fun onDownloadClick(v: View) {
        // requireContext throws if the fragment has been detached by the time the click arrives.
        val pdfDownloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // An id other than these three does nothing: no event is logged and no download is
        // enqueued.
        when (v.id) {
            R.id.tv_listone_1 -> {
                analyticsManager.logEvent("event_downloadbyname_tap", null)
                viewModel.enqueueDownload(pdfDownloadManager,"DocListaCalciatori1")
            }
            R.id.tv_listone_2 -> {
                analyticsManager.logEvent("event_downloadbycost_tap", null)
                viewModel.enqueueDownload(pdfDownloadManager,"DocListaCalciatori2")
            }
            R.id.tv_listone_3 -> {
                analyticsManager.logEvent("event_downloadbyteam_tap", null)
                viewModel.enqueueDownload(pdfDownloadManager,"DocListaCalciatori3")
            }
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
