/*
 * Loads the goalkeeper headers once, when the view model is created, on the IO dispatcher, and
 * publishes them in resultLiveData. It also exposes the downloader that the grid dialog's
 * startDownload uses.
 */
package app.dialogs

import androidx.lifecycle.MutableLiveData
import app.di2.AppDispatchers
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import app.ui.base.BaseViewModel

class DownloadGridViewModel(
    val downloader: DownloadEnqueuer,
    private val dataSource: DownloadHeadersResourceUseCase
) : BaseViewModel() {

    override fun getLogTag() = "VMOD_DownloadGrid"

    val resultLiveData = MutableLiveData<String>()

    init {
        launchDataLoad(AppDispatchers.ioDispatcher) {
            val data = dataSource.getGoalkeepersHeaders()
            // postValue is used because this runs off the main thread, where setValue would throw.
            resultLiveData.postValue(data)
        }
    }
}
