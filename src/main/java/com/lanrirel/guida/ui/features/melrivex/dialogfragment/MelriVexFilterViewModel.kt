/*
 * Backs a filter dialog: it reads the OpenFilterData stored under "openFilterData", keeps its own
 * filter built from that data's filter, and publishes option lists and a formatted count text
 * through LiveData. On creation it loads the player options on the io dispatcher and starts the
 * first count. countPlayers is the only code shown that fills countText, and onCleared cancels a
 * count that is still running.
 */
package com.lanrirel.guida.ui.features.melrivex.dialogfragment

import android.content.Context

import androidx.appcompat.app.k0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import base.BaseViewModel

import cache.CacheStore

import com.lanrirel.guida.R
import com.lanrirel.guida.ui.features.melrivex.event.OpenFilterData
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import options.FilterOption

import repository.FilterOptionsRepository

import results.ResultUtils

import utils.AppDispatchers

class MelriVexFilterViewModel(
    context: Context,
    private val repository: k0_2,
    private val playersRepository: FilterOptionsRepository,
    private val resultUtils: ResultUtils,
    private val cacheStore: CacheStore,
    state: SavedStateHandle
): BaseViewModel() {

    private val countFormat = context.getString(R.string.soccer_player_filter_count)
    private var totalCount: Int? = null
    private var countJob: Job? = null

    override val tag = "VMOD_SoccerPlayerFilter"

    /**
     * The !! makes construction throw if the saved state lacks "openFilterData", so the dialog has
     * to be opened with it.
     */
    private val openData = state.get<OpenFilterData>("openFilterData")!!

    val playersLive = MutableLiveData<List<FilterOption>>()
    val filteredPlayers = MutableLiveData<List<FilterOption>>()
    val teamsLive = MutableLiveData<List<FilterOption>>()
    val rolesLive = MutableLiveData<List<FilterOption>>()
    /**
     * countPlayers still reads openData.filter directly, reset to openData.defaults, for the
     * total, so that baseline does not come from this working filter.
     */
    private var filter = openData.filter.copy()
    val filterLive = MutableLiveData(filter)
    val selectedPlayers = MutableLiveData<List<FilterOption>>()
    val countText = MutableLiveData<String>()

    init {
        launch(AppDispatchers.io) {
            // The call uses postValue because it runs off the main thread, so observers see no
            // list until the load finishes.
            playersLive.postValue(playersRepository.getPlayers(openData.listType))
        }

        countPlayers()
    }

    override fun onCleared() {
        // Cancelling here stops a pending count from posting to countText after the view model is
        // cleared.
        countJob?.cancel()
        super.onCleared()
    }

    // Cancels a running count; the total is counted only once, with the reset filter
    private fun countPlayers() {
        countJob?.cancel()
        countJob = launch(AppDispatchers.computation) {
            // totalCount stays cached across calls, so later counts run only the query with the
            // current filter.
            if (totalCount == null)
                totalCount = repository.a(openData.listType, openData.filter.reset(openData.defaults))
            val count = repository.a(openData.listType, filter)
            // The current count is passed before the total, so the format string's first
            // placeholder gets the filtered number.
            countText.postValue(String.format(countFormat, count, totalCount))
        }
    }

}
