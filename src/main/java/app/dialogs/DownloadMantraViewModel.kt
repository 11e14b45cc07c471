package app.dialogs

import androidx.lifecycle.i0_2
import app.di2.AppDispatchers
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class DownloadMantraViewModel(
    private val repository: DownloadEnqueuer,
    private val mantraDownloader: DownloadHeadersResourceUseCase
) : BaseViewModel() {
    private val tag = "VMOD_DownloadMantraModule"
    val mantraLiveData = i0_2<String>()

    override fun getLogTag(): String = tag

    init {
        launch(AppDispatchers.ioDispatcher) {
            // Runs once per view model instance, on the IO dispatcher so the headers call stays
            // off the main thread.
            mantraLiveData.i(mantraDownloader.getMantraModuleHeaders())
        }
    }
}
