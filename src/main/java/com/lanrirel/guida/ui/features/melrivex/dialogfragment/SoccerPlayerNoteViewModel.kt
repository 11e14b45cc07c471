/*
 * Exposes the note for the saved-state user and soccer player from the note DAO, plus an emptiness
 * flag derived from it. The player name is read from saved state and defaults to an empty string.
 */
package com.lanrirel.guida.ui.features.melrivex.dialogfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.t0_2

import notes.SoccerPlayerNotes

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

import base.BaseViewModel

import userdata.UserDataRepository

class SoccerPlayerNoteViewModel(
    notes: SoccerPlayerNotes,
    val repository: UserDataRepository,
    state: SavedStateHandle
) : BaseViewModel() {
    override val tag: String = "VMOD_SoccerPlayerNote"

    val userId = state.b<Long>("userId") ?: -1L

    val soccerPlayerName = state.b<String>("soccerPlayerName") ?: ""

    val soccerPlayerId = state.b<Long>("soccerPlayerId") ?: 0L

    val note: LiveData<SoccerPlayerNote?> = notes.repository.localDataSource.databaseProvider.getDatabase(false)
        .soccerPlayerNoteDao().getNote(userId, soccerPlayerId)

    /**
     * Counts both a missing note and a note with null or empty text as empty. For example, a null
     * note gives true, and a note with text "ok" gives false.
     */
    val isNoteEmpty = t0_2.a(note) { it?.text.isNullOrEmpty() }
}
