package app.melrivex.dialog

import com.google.android.gms.internal.ads.im2
import kotlinx.coroutines.launch
import app.di2.AppDispatchers

/**
 * Rebuilds the classic role rows from currentFilter on a worker coroutine and posts them to
 * classicRoleItems.
 */
internal fun MelriVexFilterViewModel.resetClassicRoles() {
    launch(AppDispatchers.worker) {
        classicRoleItems.postValue(im2.e(currentFilter))
    }
}
