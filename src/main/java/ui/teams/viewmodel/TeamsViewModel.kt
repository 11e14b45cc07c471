/*
 * Holds the list of all teams for a screen. On creation it sets the toolbar title and loads the
 * teams on the IO dispatcher, then posts them into a LiveData that starts as an empty list.
 */
package ui.teams.viewmodel

import androidx.lifecycle.MutableLiveData
import app.di.ViewModelFactoryComponent
import app.di2.AppDispatchers
import app.list2.ListItem
import app.resources.AppResourcesUseCase
import app.ui.base.BaseViewModel2
import app.viewmodel.ToolbarState
import com.lanrirel.guida.R
import kotlinx.coroutines.launch
import ui.lineup.TeamsUseCase

class TeamsViewModel(
        appResources: AppResourcesUseCase,
        component: ViewModelFactoryComponent,
        private val teamRepository: TeamsUseCase,
        val resourceProvider: ToolbarState
) : BaseViewModel2(appResources, component) {

    private val tag = "VMOD_Teams"
    override fun getLogTag(): String = tag

    val teams: MutableLiveData<List<ListItem>> = MutableLiveData(mutableListOf())

    init {
        resourceProvider.setTitle(R.string.all_teams)

        // postValue is needed because this runs off the main thread, and observers see the empty
        // list until the load finishes.
        launch(AppDispatchers.ioDispatcher) {
            teams.postValue(teamRepository.getTeams())
        }
    }

}
