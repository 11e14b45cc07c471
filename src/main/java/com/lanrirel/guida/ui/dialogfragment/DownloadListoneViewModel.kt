/*
 * Turns a caller-supplied url into a download request, with the same string resource as title and
 * description and the pdf subdirectory, and hands it to the queue.
 */
package com.lanrirel.guida.ui.dialogfragment

import android.app.DownloadManager
import com.lanrirel.guida.R
import ee.DownloadQueue
import ee.DownloadRequest
import je.BaseViewModel

class DownloadListoneViewModel(
    val repository: DownloadQueue
) : BaseViewModel() {

    override val tag: String = "VMOD_DownloadListone"

    fun enqueueDownload(downloadManager: DownloadManager, url: String) {

        // Only the link changes between calls; every other request field is fixed.
        val request: DownloadRequest =
            DownloadRequest(
                titleId = R.string.gf_list_title_listone,
                link = url,
                downloadDescId = R.string.gf_list_title_listone,
                subdirectory = "pdf"
            )

        repository.enqueue(downloadManager, request)

    }


}
