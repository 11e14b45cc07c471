/*
 * Merges two database queries for one user into a single lists value. One query returns all of the
 * user's lists, the other the user's entries for one soccer player, and SoccerPlayerListsCombiner
 * joins them. The ids and player name come from saved state.
 */
package com.lanrirel.guida.ui.features.melrivex.dialogfragment

import androidx.lifecycle.SavedStateHandle

import util.combineLatest

import base.BaseViewModel

import listediting.ListEditor

import playerlists.SoccerPlayerListsCombiner
import playerlists.SoccerPlayerListsUseCase

class SoccerPlayerListsViewModel(
    soccerPlayerLists: SoccerPlayerListsUseCase,
    val repository: ListEditor,
    state: SavedStateHandle
) : BaseViewModel() {

    override val tag: String = "VMOD_SoccerPlayerLists"

    val soccerPlayerName = state.b<String>("soccerPlayerName") ?: ""

    val userId = state.b<Long>("userId") ?: -1L

    val soccerPlayerId = state.b<Long>("soccerPlayerId") ?: 0L

    /**
     * Both queries read userId and soccerPlayerId, so those properties must stay declared above
     * this one to be set when it initializes.
     */
    val lists = soccerPlayerLists.dataSource.let { dataSource ->
        combineLatest(
            dataSource.database.soccerPlayerListDao().getLists(userId),
            dataSource.database.soccerPlayerListEntryDao().getEntries(userId, soccerPlayerId),
            SoccerPlayerListsCombiner
        )
    }
}
