/*
 * Loads the calendar headers once, when the view model is created, on an IO coroutine and posts
 * them to result. The dialog passes this view model to its layout in bindViewModel, and repository
 * is public because the fragment enqueues downloads with it directly.
 */
package app.dialogs

import androidx.lifecycle.MutableLiveData
import app.di2.AppDispatchers
import app.resources.DownloadEnqueuer
import app.resources.DownloadHeadersResourceUseCase
import app.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class DownloadFixtureViewModel @Inject constructor(
    val repository: DownloadEnqueuer,
    private val useCase: DownloadHeadersResourceUseCase,
) : BaseViewModel() {

    override fun getLogTag() = "VMOD_DownloadFixture"

    val result = MutableLiveData<String>()

    init {
        launch(AppDispatchers.io) { result.postValue(useCase.getCalendarHeaders()) }
    }
}
