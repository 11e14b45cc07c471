/*
 * Runs on the IO dispatcher when invoked: it resets resources for the settings screen, clears
 * Glide's disk cache, then posts success. postValue is needed because the LiveData is updated from
 * a background thread.
 */
package app.settings.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.result.FetchResult
import com.bumptech.glide.Glide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClearCacheCoroutine(
    private val viewModel: SettingsViewModel,
    private val context: Context,
    private val cacheState: MutableLiveData<FetchResult<Unit>>
) {

    operator fun invoke() = viewModel.launch(Dispatchers.IO) {
        viewModel.navigator.doResetResources(viewModel.screenName)

        val glide = Glide.get(context)

        // Glide only allows clearing the disk cache off the main thread
        glide.clearDiskCache()

        // The result type is Unit, so success carries null.
        cacheState.postValue(FetchResult.Success(null))
    }
}
