package app.sharing

import app.di2.AppDispatchers
import app.repository.UpdateListCoroutine
import kotlinx.coroutines.withContext

/**
 * Does nothing if the list has not loaded yet. Renaming in place does not notify observers.
 */
suspend fun UpdateNameCoroutine(viewModel:UpdateListViewModel, newName : String) {

    // Update the list name
        viewModel.listLiveData.value?.name = newName
        // Store the updated list
        val list = viewModel.listLiveData.value ?: return
        withContext(AppDispatchers.scheduler) {
        app.repository.UpdateListCoroutine(viewModel.repository.repository, list).updateList()
        }
}
