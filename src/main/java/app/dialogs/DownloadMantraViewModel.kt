/*
 * A view model that fetches the Mantra module headers on the IO dispatcher once, when it is
 * created, and publishes them through mantraLiveData. On request, it hands a DownloadResource for
 * the Mantra module PDF to the enqueuer.
 */
package app.dialogs

import androidx.lifecycle.MutableLiveData
import android.app.DownloadManager
import app.di2.AppDispatchers
import app.resources.DownloadResource
import com.lanrirel.guida.R
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class DownloadMantraViewModel(
    private val repository: DownloadEnqueuer,
    private val mantraDownloader: DownloadHeadersResourceUseCase
) : BaseViewModel() {
    private val tag = "VMOD_DownloadMantraModule"
    val mantraLiveData = MutableLiveData<String>()

    override fun getLogTag(): String = tag

    init {
        launch(AppDispatchers.ioDispatcher) {
            // postValue is used because this runs off the main thread, where setValue would throw.
            mantraLiveData.postValue(mantraDownloader.getMantraModuleHeaders())
        }
    }

    /**
     * Queues the Mantra module PDF with the system download manager.
     */
    fun enqueueDownload(downloadManager: DownloadManager) {
        // The resource is named "DocModuliMantra" with type "pdf", and the title string resource
        // fills both string-resource positions.
        repository.enqueueDownload(
            downloadManager,
            DownloadResource(R.string.download_mantra_module_title, "DocModuliMantra", R.string.download_mantra_module_title, "pdf")
        )
    }
}
