/*
 * Collects the row ids of the checked lists and saves them for the user and player on
 * AppDispatchers.scheduler; before the lists load, an empty selection is sent.
 */
package app.melrivex.dialog

import app.di2.AppDispatchers
import app.repository.SelectListsCoroutine
import kotlinx.coroutines.withContext

internal suspend fun SoccerPlayerListsViewModel.selectLists() {
    val listsLoaded = lists.value ?: emptyList()

    val selectedSoccerPlayerIds = listsLoaded.filter { it.checked }.map { it.rowId }

    withContext(AppDispatchers.scheduler) {
        SelectListsCoroutine(
            listRepository.service,
            userId,
            soccerPlayerId,
            selectedSoccerPlayerIds
        ).selectLists()
    }
}
