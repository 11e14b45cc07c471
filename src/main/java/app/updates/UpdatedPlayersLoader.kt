package app.updates

import androidx.lifecycle.MutableLiveData
import app.list2.ListItem
import app.team.player.SoccerPlayerAddedView
import app.team.player.SoccerPlayerDeletedView
import app.team.player.SoccerPlayerUpdatedView
import com.lanrirel.guida.R
import com.lanrirel.guida.data.local.database.entity.User
import headers.SectionHeaderItem
import app.data.local.SoccerPlayerRepository
import app.database.dao.SoccerPlayerDao
import com.lanrirel.guida.data.local.database.entity.SoccerPlayer
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the updates list of SoccerPlayerUpdatedViewModel for one user and posts it to liveData:
 * the added, updated and deleted players, each section under its header, as the view model's own
 * list does. The continuation argument is unused.
 */
class UpdatedPlayersLoader(
    private val liveData: MutableLiveData<List<ListItem>>,
    private val viewModel: SoccerPlayerUpdatedViewModel,
    private val user: User,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val source = viewModel.playerUpdatesSource
        val updated = viewModel.melriVexUpdated
        val soccerPlayerDao = source.service!!.localStore.playerDao()
        val context = source.context!!
        val codec = source.melriVexResourcesService
        val list = ArrayList<ListItem>()

        if (updated.addedIds.isNotEmpty()) {
            list.add(SectionHeaderItem(context.getString(R.string.all_added_capitalized)))
            for (playerId in updated.addedIds) {
                soccerPlayerDao.findById(playerId)?.also {
                    list.add(SoccerPlayerAddedView(it.fvm, it.id, user.id, it.name, codec.decode(it.thumb)))
                }
            }
        }
        if (updated.mapOfIdAndUpdatedFVM.isNotEmpty()) {
            list.add(SectionHeaderItem(context.getString(R.string.all_updated_capitalized)))
            for ((playerId, oldFVM) in updated.mapOfIdAndUpdatedFVM) {
                soccerPlayerDao.findById(playerId)?.also {
                    list.add(SoccerPlayerUpdatedView(it.id, user.id, it.name, codec.decode(it.thumb), oldFVM, it.fvm))
                }
            }
        }
        // The deleted header is added only once a deleted player is found.
        var headerAdded = false
        for (playerId in updated.deletedIds) {
            soccerPlayerDao.findById(playerId)?.also {
                if (!headerAdded) {
                    list.add(SectionHeaderItem(context.getString(R.string.all_soccer_players_deleted_capitalized)))
                    headerAdded = true
                }
                list.add(SoccerPlayerDeletedView(it.id, it.name, codec.decode(it.thumb)))
            }
        }
        liveData.postValue(list)
    }
}

/*
 * The player store under the names the updates list reads.
 */

internal fun SoccerPlayerRepository.playerDao(): SoccerPlayerDao = createPlayerDao()

internal fun SoccerPlayerDao.findById(id: Long): SoccerPlayer? = getById(id)
