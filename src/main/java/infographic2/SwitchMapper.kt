/*
 * Serves three different switchMap steps as one function object, chosen by switchId, with arg and
 * the input cast to the types that step needs. A wrong arg or input type throws
 * ClassCastException. Case 0 turns a player list into the doubts observed for the first player's
 * team, and case 1 turns a user into that user's lists. Any other id ignores its input and emits
 * the restricted settings, mapped for the menu.
 */
package infographic2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.resources.TeamDoubtsMapper
import mylists.viewmodel.getLists
import app.settings.SettingsMenuMapper
import app.melrivex.shared.Settings
import app.store.TeamStore
import com.lanrirel.guida.data.local.database.entity.User
import guide.view.SoccerPlayerView
import api.service.StringCodec
import app.repository.ProbablesRepositoryContext

// switchId selects which mapping is applied; arg is the object that mapping works on
class SwitchMapper(
    private val switchId: Int,
    private val arg: Any
) : (Any?) -> LiveData<Any?>? {
    override fun invoke(p1: Any?): LiveData<Any?>? {
        return when (this.switchId) {
            0 -> {
                val viewModel = arg as InfographicViewModel
                val melriVex = p1 as List<SoccerPlayerView>
                // The team id comes from the first player only, so the list is treated as one
                // team's players, and an empty list yields a LiveData that never emits.
                if (melriVex.isNotEmpty()) {
                    val teamId = melriVex.first().soccerPlayer.teamId
                    with(viewModel.teamStore) {
                        (primary as ProbablesRepositoryContext).database.db.getDatabase(false).doubtDao().observeById(teamId)
                            .map(TeamDoubtsMapper(secondary as StringCodec).mapDoubts(melriVex))
                    }
                } else MutableLiveData()
            }
            1 -> {
                val teamStore = arg as TeamStore
                // A null user yields null, which switchMap treats as having no source.
                val user = p1 as User?
                user?.let {
                    teamStore.getLists(it)
                        .map { lists -> lists }
                }
            }
            else -> {
                MutableLiveData(
                    Settings.values()
                        .filter { it.restricted })
                    .map(SettingsMenuMapper(1))
            }
        }
    }
}
