package app.melrivex.dialog

import kotlinx.coroutines.launch
import app.di2.AppDispatchers

/**
 * Reposts roleItems, rebuilt from currentFilter, from a worker coroutine.
 */
internal fun MelriVexFilterViewModel.setSkillsFilter() {
    launch(AppDispatchers.worker) {
        roleItems.postValue(roleMapper.f(currentFilter))
    }
}
