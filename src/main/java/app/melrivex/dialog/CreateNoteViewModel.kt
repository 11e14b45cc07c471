/*
 * Backs the note dialog: it reads the user and player ids from the saved state and exposes that
 * pair's stored note as LiveData from the note DAO, while createNote writes new text for the same
 * pair.
 */
package app.melrivex.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import com.google.android.gms.internal.ads.t71
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote
import app.repository.SoccerPlayerNoteDeps as SoccerPlayerNoteRepository
import app.melrivex.usecase.RepositoryHolder

class CreateNoteViewModel(
    holder: t71,
    val repository: RepositoryHolder,
    state: SavedStateHandle
) : BaseViewModel()  {
    override fun getLogTag(): String = "VMOD_CreateList"

    /**
     * Missing keys give -1 for the user and 0 for the player, and the notes query is built from
     * these values.
     */
    val userId: Long = state["userId"] ?: -1
    val soccerPlayerId: Long = state["soccerPlayerId"] ?: 0
    val notes: LiveData<SoccerPlayerNote?> = (holder.b as SoccerPlayerNoteRepository)
        .local.database.get(false)
        .soccerPlayerNoteDao().getNote(userId, soccerPlayerId)
}
