/*
 * Wraps the given file name in a "pdf" DownloadResource and passes it to the injected
 * DownloadEnqueuer. The gf_list_title_listone string fills both string-resource slots of the
 * resource.
 */
package app.dialogs

import android.app.DownloadManager
import app.resources.DownloadEnqueuer
import app.resources.DownloadResource
import app.ui.base.BaseViewModel
import com.lanrirel.guida.R

class DownloadListoneViewModel(private val downloader: DownloadEnqueuer) : BaseViewModel() {
    private val _logTag = "VMOD_DownloadListone"
    override fun getLogTag(): String {
        return _logTag
    }

    fun enqueueDownload(pdfDownloadManager: DownloadManager, pdfFileName: String) {
        val resource = DownloadResource(
                R.string.gf_list_title_listone,
                pdfFileName,
                R.string.gf_list_title_listone,
                "pdf")
        downloader.enqueueDownload(pdfDownloadManager, resource)
    }
}
