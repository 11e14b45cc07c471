/*
 * Fetches the infographic headers once, on the IO dispatcher, as soon as the view model is
 * constructed, and publishes them through result.
 */
package app.dialogs

import androidx.lifecycle.MutableLiveData
import app.navigation.AppNavigation
import app.navigation.launch
import app.di2.AppDispatchers
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import app.ui.base.BaseViewModel

class DownloadInfographicViewModel(val downloader: DownloadEnqueuer,
                                   private val infographicRepository: DownloadHeadersResourceUseCase) : BaseViewModel() {
    private val _logTag = "VMOD_DownloadInfographic"
    override fun getLogTag(): String {
        return _logTag
    }

    val result = MutableLiveData<String>()

    init {
        AppNavigation.launch(this, AppDispatchers.ioDispatcher, {
            // postValue is needed because this runs off the main thread. Observers see the value
            // only after the background call returns.
            result.postValue(infographicRepository.getInfographicHeaders())
        })
    }

}
