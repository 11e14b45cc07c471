package app.melrivex.dialog

import com.google.android.gms.internal.ads.im2
import kotlinx.coroutines.launch
import app.di2.AppDispatchers

/**
 * Does the same as the classic reset, but rebuilds mantraRoleItems from currentFilter.
 */
internal fun MelriVexFilterViewModel.resetMantraRoles() {
    launch(AppDispatchers.worker) {
        mantraRoleItems.postValue(im2.f(currentFilter))
    }
}
