/*
 * Exposes the stored note for one user and soccer player, read directly from the note DAO, with a
 * NoteEditor kept as repository.
 */
package com.lanrirel.guida.ui.features.melrivex.dialogfragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle

import notes.SoccerPlayerNotes

import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

import base.BaseViewModel

import noteediting.NoteEditor

class CreateNoteViewModel(
    notes: SoccerPlayerNotes,
    val repository: NoteEditor,
    state: SavedStateHandle
) : BaseViewModel() {
    override val tag: String = "VMOD_CreateList"
    /**
     * Falls back to -1, while soccerPlayerId falls back to 0, when the saved-state lookup yields
     * null. Both feed the note query below.
     */
    val userId: Long = state.b("userId") ?: -1L
    val soccerPlayerId: Long = state.b("soccerPlayerId") ?: 0L
    val note: LiveData<SoccerPlayerNote?> = notes.repository.localDataSource.databaseProvider.getDatabase(false)
        .soccerPlayerNoteDao().getNote(userId, soccerPlayerId)
}
