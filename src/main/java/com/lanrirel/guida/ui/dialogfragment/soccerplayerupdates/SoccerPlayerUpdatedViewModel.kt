/*
 * Reads a MelriVexUpdated value from the saved state under the extras data key, sets the toolbar
 * title once at construction, and derives the players list from the current user. For a non-null
 * user it computes that user's diff on the background dispatcher and posts the result of
 * setLastCheckedAndSort.
 */
package com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates

import androidx.lifecycle.e0_2
import androidx.lifecycle.l0_2
import androidx.lifecycle.t0_2

import base.BaseViewModel

import com.google.android.gms.internal.measurement.y3_2
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.User

import common.AppServices

import data.UserRepository

import dispatchers.AppDispatchers

import items.SoccerPlayerItem

import kotlinx.coroutines.launch

import players.SoccerPlayersRepository

class SoccerPlayerUpdatedViewModel(
    factory: AppServices,
    val repository: SoccerPlayersRepository,
    val toolbarManager: y3_2,
    state: l0_2
) : BaseViewModel() {

    override val tag: String = "VMOD_SoccerPlayerUpdated"

    /**
     * The !! makes construction throw if the state holds nothing under this key, so the screen
     * must be opened with that extra.
     */
    val updates = state.b<MelriVexUpdated>("com.lanrirel.guida.extras.data")!!

    init {
        toolbarManager.a(R.string.all_updates_capitalized)
    }

    // Reloads the updated players whenever the current user changes; no user gives no data
    val players = t0_2.b((factory.userSource as UserRepository).currentUser) { user: User? ->
        var list: e0_2<List<SoccerPlayerItem>>? = null
        if (user != null) {
            val liveData = e0_2<List<SoccerPlayerItem>>()
            list = liveData
            // The returned list starts without a value and is filled only when this coroutine
            // finishes, so observers see the sorted players after the background work.
            launch(AppDispatchers.background) {
                val diff = updates.getDiffForUser(user)
                liveData.postValue(repository.setLastCheckedAndSort(user, diff))
            }
        }
        list
    }
}
