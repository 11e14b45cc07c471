/*
 * Builds the rows for the player-updates list from a MelriVexUpdated read out of saved state,
 * grouping its ids into added, updated and deleted sections. Each time the current user emits,
 * switchMap starts a new LiveData and a background coroutine. That coroutine looks each id up in
 * the local player store, decodes its thumbnail and posts the finished list. The shared
 * ToolbarState gets its title once, when the model is created.
 */
package app.updates

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.container.AppContainer
import headers.SectionHeaderItem as HeaderItem
import app.list2.ListItem
import app.players.PlayersResources
import app.team.player.SoccerPlayerAddedView
import app.team.player.SoccerPlayerDeletedView
import app.team.player.SoccerPlayerUpdatedView
import app.ui.base.BaseViewModel
import app.viewmodel.ToolbarState
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SoccerPlayerUpdatedViewModel(
    container: AppContainer,
    melriVexResources: PlayersResources,
    val updatesRepository: ToolbarState,
    state: SavedStateHandle
    ): BaseViewModel() {

    override fun getLogTag(): String = "VMOD_SoccerPlayerUpdated"

    internal val playerUpdatesSource = melriVexResources

    /**
     * Read once at construction; the !! throws if the dialog was opened without this argument.
     */
    val melriVexUpdated: MelriVexUpdated =
        state.get<MelriVexUpdated>("com.lanrirel.guida.extras.data")!!

    init {

        updatesRepository.setTitle(R.string.all_updates_capitalized)
    }

    /**
     * Every user change rebuilds the whole list, and that user's id is stamped on the added and
     * updated rows so a tap opens details for that user.
     */
    val melriVexList = container.userStateHolder.userLiveData.switchMap { user ->
        MutableLiveData<List<ListItem>>()
            .apply {
                // The list is built off the main thread and posted when ready
                viewModelScope.launch(Dispatchers.IO) {
                    // Creating a new list
                    val list = ArrayList<ListItem>()


                    // Get data
                    val playerAddedIds: List<Long> = melriVexUpdated.addedIds
                    val playerAddedHeader: String =
                        playerUpdatesSource.context!!.getString(R.string.all_added_capitalized)

                    // Maps each updated player's id to its previous fvm; the current value comes
                    // from the store.
                    val playerUpdatedIds: Map<Long, Int> = melriVexUpdated.mapOfIdAndUpdatedFVM
                    val playerUpdatedHeader: String =
                        playerUpdatesSource.context!!.getString(R.string.all_updated_capitalized)

                    val playerDeletedIds: List<Long> = melriVexUpdated.deletedIds
                    val playerDeletedHeader: String =
                        playerUpdatesSource.context!!.getString(R.string.all_soccer_players_deleted_capitalized)

                    // Convenience objects
                    val soccerPlayerDao = playerUpdatesSource.service!!.localStore.playerDao()
                    val base64bitmapCodec = playerUpdatesSource.melriVexResourcesService
                    val userId = user.id
                    var item: ListItem?

                    if (playerAddedIds.isNotEmpty()) {
                        // This header is added whenever the id list is non-empty, even if none of
                        // the ids is still stored; with addedIds [5, 9] and only 5 found, the
                        // section is the header plus one row.
                        list.add(HeaderItem(playerAddedHeader))
                        for (playerId in playerAddedIds) {
                            // Ids with no row in the store are skipped, and no placeholder takes
                            // their place.
                            soccerPlayerDao.findById(playerId)?.also {
                                item = SoccerPlayerAddedView(it.fvm, it.id, userId, it.name, base64bitmapCodec.decode(it.thumb))
                                list.add(item!!)
                            }
                        }
                    }

                    if (playerUpdatedIds.isNotEmpty()) {
                        list.add(HeaderItem(playerUpdatedHeader))
                        // With an entry mapping 7 to 80 and a stored fvm of 85, the row shows 80
                        // as old and 85 as new.
                        for ((playerId, oldFVM) in playerUpdatedIds) {
                            soccerPlayerDao.findById(playerId)?.also {
                                item = SoccerPlayerUpdatedView(it.id, userId, it.name, base64bitmapCodec.decode(it.thumb), oldFVM, it.fvm)
                                list.add(item!!)
                            }
                        }
                    }

                    // Unlike the two sections above, the deleted section gets its header lazily,
                    // so it is left out when no deleted id is found.
                    var headerAdded = false

                    if (playerDeletedIds.isNotEmpty()) {
                        for (playerId in playerDeletedIds) {
                            soccerPlayerDao.findById(playerId)?.also {
                                // The header is added only once a deleted player is found
                                if (!headerAdded) {
                                    list.add(HeaderItem(playerDeletedHeader))
                                    headerAdded = true
                                }

                                item = SoccerPlayerDeletedView(it.id, it.name, base64bitmapCodec.decode(it.thumb))
                                list.add(item!!)
                            }
                        }
                    }

                    // postValue is needed because this runs on an IO thread; only the finished
                    // list is published.
                    postValue(list)
                }
            }
    }
}
