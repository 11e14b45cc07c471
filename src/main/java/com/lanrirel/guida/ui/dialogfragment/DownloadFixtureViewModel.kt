/*
 * Loads the fixture string from source once at construction, off the main thread, and exposes it
 * to observers through result.
 */
package com.lanrirel.guida.ui.dialogfragment

import androidx.lifecycle.MutableLiveData
import ee.DownloadItemSource
import ee.DownloadQueue
import ge.AppDispatchers
import je.BaseViewModel
import kotlinx.coroutines.launch

class DownloadFixtureViewModel(
    val repository: DownloadQueue,
    val source: DownloadItemSource
) : BaseViewModel() {

    override val tag: String = "VMOD_DownloadFixture"

    val result: MutableLiveData<String> = MutableLiveData()

    init {
        launch(AppDispatchers.io) {
            // postValue is used because setValue may only be called on the main thread.
            result.postValue(source.fixture())
        }
    }

}
