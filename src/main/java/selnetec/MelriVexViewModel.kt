/*
 * Backs a player list screen driven by the open mode from saved state and by a filter rebuilt from
 * the soccer player table. Each database emission runs through MelriVexLoader into filterLiveData.
 * That filter drives the player query and the summary and title texts, and the query result sets
 * the user-list mode flag. The add and remove coroutines and openFilter read openMode, and
 * openFilter also reads the current filter, so it does nothing before the first emission.
 */
package selnetec

import androidx.appcompat.app.j0_2
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.ui.base.BaseViewModel2
import app.ui.base.FunctionAdapter as BaseViewModelMapper
import app.melrivex.items.SoccerPlayerFilterLabelMapper
import app.melrivex.shared.ExportType
import app.melrivex.shared.SoccerPlayerRecyclableView
import kotlinx.coroutines.launch
import app.melrivex.usecase.CoroutineCallAdapter
import app.melrivex.usecase.MelriVexDependencies
import app.viewmodel.ToolbarState
import app.resources.AppResourcesUseCase
import app.resources.FilterLabelMapper
import app.resources.MelriVexLoader
import app.repository.SoccerPlayerSources
import database.DatabaseProvider
import com.lanrirel.guida.ui.features.melrivex.activity.MelriVexActivity
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import queries.FilteredPlayersQuery
import adloader.callback.RepositoryHolder
import preferences.Preferences
import app.di.ViewModelFactoryComponent

class MelriVexViewModel(
    res: AppResourcesUseCase,
    viewModelFactory: ViewModelFactoryComponent,
    deps: MelriVexDependencies,
    projectDatabase: DatabaseProvider,
    val tracker: ToolbarState,
    val preferences: Preferences,
    val repositoryHolder: RepositoryHolder,
    val exportOptions: j0_2,
    val resources: j0_2,
    val removePlayerUseCase: CoroutineCallAdapter,
    val addPlayerUseCase: CoroutineCallAdapter,
    state: SavedStateHandle): BaseViewModel2(res, viewModelFactory) {

    private val logTag = "VMOD_MelriVex"
    override fun getLogTag() = logTag

    /**
     * A missing extra falls back to a default OpenMode, so openMode is never null.
     */
    val openMode = state.get<MelriVexActivity.OpenMode>("com.lanrirel.guida.extras.openMode")
        ?: MelriVexActivity.OpenMode()
    val filterLiveData = MediatorLiveData<SoccerPlayerFilter>()
    /**
     * Each new filter swaps in a fresh query from FilteredPlayersQuery, and the previous query's
     * results are no longer followed.
     */
    val teamFilterLiveData = filterLiveData.switchMap(FilteredPlayersQuery(2, deps))
    val teamIdLiveData = teamFilterLiveData.map { it.isEmpty() }
    /**
     * This is true only when the query result is empty and a user list id is set, so an empty
     * result with byUserListId 0 gives false.
     */
    val userListModeLiveData = teamIdLiveData.map(ViewModelLambda(this, 0))
    val filterSummaryLiveData = filterLiveData.map(SoccerPlayerFilterLabelMapper(2))
    val filterTitleLiveData = filterLiveData.map(BaseViewModelMapper(2, this))

    val exportTypesLiveData = MutableLiveData<List<ExportType>>()

    /**
     * The name the list binding reads: the empty user list that players can be added to.
     */
    @JvmField
    val canCreateListLiveData = userListModeLiveData

    fun loadForFgListSkill(filter: SoccerPlayerFilter) {
        // Overwrites skillIdsList on the given filter with just byFgListSkillId; the filter is
        // changed in place and filterLiveData is not set.
        FilterLambda(this, 0).invoke(filter)
    }

    fun canShowTutorial() = canShowTutorialOverlay()

    /**
     * The list use cases take the user id first, then the player id (see RemovePlayerFromListCoroutine).
     */
    fun removeItemFromList(item: SoccerPlayerRecyclableView) {
        launch { removePlayerFromList(item.userId, item.soccerPlayerId) }
    }

    fun addItemToList(item: SoccerPlayerRecyclableView) {
        launch { addPlayerToList(item.userId, item.soccerPlayerId) }
    }

    init {
        // The lowest and highest values over every player; each emission rebuilds the filter
        // (MelriVexLoader), starting from the open mode.
        val filterSource = projectDatabase.getDatabase(false).soccerPlayerDao().observeAll()
        // The source is observed only while filterLiveData has active observers, and until it
        // emits, every derived LiveData stays without a value.
        filterLiveData.addSource(filterSource, MelriVexLoader().create(this, filterLiveData))
    }

}
