/*
 * Drives the player filter dialog: it takes the filter passed in the saved state, fills LiveData
 * lists for teams, classic roles, mantra roles, skills and roles on a worker coroutine, and posts
 * how many players match. Every list and count is built from currentFilter as it stands when its
 * coroutine runs. Changes to currentFilter therefore show only after countPlayers, the reset
 * extensions or setSkillsFilter run again. filterLive is what the apply path reads.
 */
package app.melrivex.dialog

import android.content.Context
import androidx.appcompat.app.j0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import com.google.android.gms.internal.ads.im2
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.event.OpenFilterData
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter
import counting.CountPlayersUseCase
import app.melrivex.items.SelectSkillsRecyclableView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.list2.ListItem
import app.data.local.SoccerPlayerRepository as SoccerPlayerLocalDataSource
import repository.SkillRepository
import app.data.local.SoccerPlayerRepository
import app.di2.AppDispatchers
import app.melrivex.usecase.GetTeamsUseCase

class MelriVexFilterViewModel(
    context: Context,
    val database: CountPlayersUseCase,
    val teamsUseCase: GetTeamsUseCase,
    val filterFormatter: im2,
    val roleMapper: j0_2,
    state: SavedStateHandle
) : BaseViewModel() {
    override fun getLogTag(): String = "VMOD_SoccerPlayerFilter"
    /**
     * Format template with two slots: first the count for the current filter, then the count for
     * the unfiltered base.
     */
    private val countTemplate: String = context.getString(R.string.soccer_player_filter_count)

    /**
     * Throws at construction if openFilterData was not put in the saved state.
     */
    private val openFilterData: OpenFilterData = state["openFilterData"]!!
    /**
     * The base count in countPlayers reads openFilterData.filter, not this edited value.
     */
    var currentFilter: SoccerPlayerFilter = openFilterData.filter.copy()
    /**
     * Holds the filter as it was at construction; later reassigning currentFilter does not update
     * this LiveData.
     */
    val filterLive = MutableLiveData(currentFilter)
    val skillItems = MutableLiveData<List<ListItem>>()
    /**
     * Receives the list from teamsUseCase.getTeams for the current filter.
     */
    val playerCount = MutableLiveData<List<ListItem>>()
    val countText = MutableLiveData<String>()
    val classicRoleItems = MutableLiveData<List<ListItem>>()
    val mantraRoleItems = MutableLiveData<List<ListItem>>()
    val roleItems = MutableLiveData<List<ListItem>>()
    /**
     * Lets a new count cancel the one still running.
     */
    private var countJob: Job? = null
    /**
     * Stays null until the first count has stored the base total.
     */
    private var cachedCount: Int? = null

    init {
        // postLiveDataValues
        launch(AppDispatchers.worker) {
            playerCount.postValue(teamsUseCase.getTeams(currentFilter))
            classicRoleItems.postValue(im2.e(currentFilter))
            mantraRoleItems.postValue(im2.f(currentFilter))
            val skillFilter = currentFilter
            val list = ArrayList<ListItem>()
            // Each stored skill becomes a row that starts checked when its id is in skillIds; with
            // skillIds [3], only the row for skill 3 starts checked.
            for (skill in (roleMapper.a as SkillRepository).local.database.get(false).skillDao().getAll()) {
                list.add(SelectSkillsRecyclableView(skill.id, skill.value, skillFilter.skillIds.contains(skill.id)))
            }
            skillItems.postValue(list)
            roleItems.postValue(roleMapper.f(currentFilter))
        }
        // The count runs on its own job, alongside the list loading above.
        countPlayers()
    }

    override fun onCleared() {
        // Stops a count still in flight before the base cleanup runs.
        countJob?.cancel()
        super.onCleared()
    }

    /**
     * The filter the dialog edits, as the apply button hands it to the player list.
     */
    val originalSoccerPlayerFilter: MutableLiveData<SoccerPlayerFilter>
        get() = filterLive

    /**
     * Rebuilds the skill chips after the skills dialog changed the filter's skills.
     */
    fun saveFilter() = setSkillsFilter()

    fun countPlayers() {
        // Cancelling first keeps several edits in a row from stacking up queries.
        countJob?.cancel()
        countJob = launch(AppDispatchers.scheduler) {
            // The total for the unfiltered list is counted only once
            if (cachedCount == null) {
                // The base is the opening filter adjusted by filterForMode for the mode the dialog
                // was opened in.
                val baseFilter = openFilterData.filter.filterForMode(openFilterData.openMode)
                cachedCount = (database.repository as SoccerPlayerRepository).local.database.get(false)
                    .soccerPlayerViewDao()
                    .countMelriVex(SoccerPlayerLocalDataSource.buildQuery(openFilterData.id, baseFilter, true))
            }
            // Reads currentFilter once so the query uses one filter even if it is reassigned while
            // the count runs.
            val filter = currentFilter
            val count = (database.repository as SoccerPlayerRepository).local.database.get(false)
                .soccerPlayerViewDao()
                .countMelriVex(SoccerPlayerLocalDataSource.buildQuery(openFilterData.id, filter, true))
            // With 12 matches and a base of 340, the template is filled with 12, then 340.
            countText.postValue(String.format(countTemplate, count, cachedCount))
        }
    }
}
