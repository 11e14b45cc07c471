/*
 * Suspends to fetch the current user on the IO dispatcher, then posts an OpenFilterEvent carrying
 * the user id, the open mode and the current filter.
 */
package selnetec

import app.event.OpenFilterEvent
import app.repository.UserGetCoroutine
import app.repository.UserStateHolder
import com.lanrirel.guida.ui.features.melrivex.event.OpenFilterData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.result.FetchResult as Resource

suspend fun MelriVexViewModel.openFilter() {

    // Nothing happens until the database source has produced a first filter.
    val filter = filterLiveData.value ?: return

    val userRepository = repositoryHolder.instance as UserStateHolder
    val userResponse = withContext(Dispatchers.IO) { UserGetCoroutine(getLogTag(), userRepository) }
    when(userResponse) {
        is Resource.Success -> {
            // Other results end the call without an event, and a Success holding a null value
            // throws.
            val user = userResponse.value!!
            val userId = user.id
            val data = OpenFilterData(userId, openMode, filter)
            eventBus.dispatch(OpenFilterEvent(data))
        }
        else -> {}
    }

}
