package opensharedlist

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.lanrirel.guida.ui.features.opensharedlist.activity.OpenSharedListViewModel
import sharing.OpenSharedListResult

/**
 * The result of opening the shared list file.
 */
val OpenSharedListViewModel.sharedListLiveData: MutableLiveData<OpenSharedListResult>
    get() = result

/**
 * Reads and saves the shared list in the file at uri, then posts the outcome.
 */
suspend fun OpenSharedListViewModel.loadSharedList(uri: Uri?) {
    result.postValue(repository(uri))
}
