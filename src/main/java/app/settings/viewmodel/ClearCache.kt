package app.settings.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.result.FetchResult

/**
 * Clears the app's resources and the image disk cache; the returned LiveData reports when done.
 */
fun SettingsViewModel.clearCache(context: Context): LiveData<FetchResult<Unit>> {
    val cacheState = MutableLiveData<FetchResult<Unit>>()
    ClearCacheCoroutine(this, context, cacheState)()
    return cacheState
}
