package app.dialogs

import androidx.lifecycle.MutableLiveData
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
    val mantraLiveData = MutableLiveData<String>()

    override fun getLogTag(): String = tag

    init {
        launch(AppDispatchers.ioDispatcher) {
            // Runs once per view model instance, on the IO dispatcher so the headers call stays
            // off the main thread.
            mantraLiveData.postValue(mantraDownloader.getMantraModuleHeaders())
        }
    }
}
