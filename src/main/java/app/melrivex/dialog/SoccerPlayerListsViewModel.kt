/*
 * Backs the dialog that picks which of the user's lists hold a player. The ids and the player name
 * come from the SavedStateHandle. lists merges the user's lists with the player's memberships
 * through SoccerPlayerListMerger, and saveSelection writes the checked ones back via selectLists.
 */
package app.melrivex.dialog

import dagger.assisted.Assisted
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import app.di2.FormUtils
import app.lists.ListsRepositoryHolder
import app.repository.ListsRepositoryContext
import app.melrivex.items.ListRecyclableView
import app.melrivex.usecase.ServiceHolder
import app.melrivex.usecase.SoccerPlayerListMerger
import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SoccerPlayerListsViewModel @ViewModelInject constructor(
    listsHolder: ListsRepositoryHolder,
    internal val listRepository: ServiceHolder,
    @Assisted state: SavedStateHandle
) : BaseViewModel() {

    override fun getLogTag(): String = TAG

//region Fields
    private val soccerPlayerName = state.get<String>(KEY_SOCCER_PLAYER_NAME).orEmpty()
    /**
     * A missing user id gives -1 and a missing player id gives 0, and the queries below still run
     * with them. Both must stay declared above lists, since a Long read before its initializer
     * runs is 0.
     */
    internal val userId = state.get<Long>(KEY_USER_ID) ?: -1L
    internal val soccerPlayerId = state.get<Long>(KEY_SOCCER_PLAYER_ID) ?: 0L

    /**
     * Throws ClassCastException if the holder's repository is any other type.
     */
    private val dataSource: ListsRepositoryContext =
        listsHolder.repository as ListsRepositoryContext

    /**
     * Gives the getter the Java name getLists.
     */
    @get:JvmName("getLists")
    internal val lists: LiveData<List<ListRecyclableView>> = FormUtils.combineAndCompute(
        dataSource.local.listDao().getLists(userId),
        dataSource.local.soccerPlayerListDao().getListsForSoccerPlayer(userId, soccerPlayerId),
        merger = SoccerPlayerListMerger()
    )
//endregion

    /**
     * The player's name, as the lists layout shows it.
     */
    fun getSoccerPlayerName(): String = soccerPlayerName

    /**
     * Stores the checked lists for the player, in the view model's scope.
     */
    fun saveSelection() {
        launch { selectLists() }
    }

    //static data
    companion object {

        internal val TAG: String = "VMOD_SoccerPlayerLists"

        private const val KEY_SOCCER_PLAYER_NAME: String = "soccerPlayerName"
        private const val KEY_USER_ID: String = "userId"
        private const val KEY_SOCCER_PLAYER_ID: String = "soccerPlayerId"
    }
}
