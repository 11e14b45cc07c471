/*
 * Exposes a user's note on a player from the local note table, plus the field value and error for
 * the note form. userId and soccerPlayerId come from the SavedStateHandle, with -1 and 0 when
 * missing, and must be set before noteLiveData queries with them. displayNote maps each value to
 * itself, so it carries the query's values unchanged as a nullable note.
 */
package app.melrivex.dialog

import dagger.assisted.Assisted
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import app.repository.SoccerPlayerNoteDeps
import app.melrivex.shared.AttackerFilterFunction
import app.melrivex.usecase.RepositoryHolder
import app.ui.base.BaseViewModel
import com.google.android.gms.internal.ads.t71
import com.lanrirel.guida.data.local.database.entity.SoccerPlayerNote

internal class SoccerPlayerNoteViewModel @ViewModelInject constructor(
    noteSource: t71,
    internal val noteRepository: RepositoryHolder,
    @Assisted state: SavedStateHandle
) : BaseViewModel() {

    override fun getLogTag(): String = TAG

//region Fields
    private val soccerPlayerName = state.get<String>(KEY_SOCCER_PLAYER_NAME).orEmpty()
    internal val userId = state.get<Long>(KEY_USER_ID) ?: -1L
    internal val soccerPlayerId = state.get<Long>(KEY_SOCCER_PLAYER_ID) ?: 0L

    /**
     * noteSource.b must be a SoccerPlayerNoteDeps, or construction fails with ClassCastException.
     */
    private val dataSource: SoccerPlayerNoteDeps =
        noteSource.b as SoccerPlayerNoteDeps

    private val noteLiveData = dataSource.local.databaseHolder.database(false)
        .noteDao().getNote(userId, soccerPlayerId)

    /**
     * As a mapped LiveData, it only draws values from the query while it has an active observer.
     */
    internal val displayNote: LiveData<SoccerPlayerNote?> =
        noteLiveData.map { it }

    /**
     * The text typed in the note field and the error shown under it (null for none).
     */
    val edittextNoteValue = MutableLiveData<String>()
    val edittextNoteError = MutableLiveData<String?>()
//endregion

    //static data
    companion object {

        internal val TAG: String = "VMOD_SoccerPlayerNote"

        private const val KEY_SOCCER_PLAYER_NAME: String = "soccerPlayerName"
        private const val KEY_USER_ID: String = "userId"
        private const val KEY_SOCCER_PLAYER_ID: String = "soccerPlayerId"
    }
}
