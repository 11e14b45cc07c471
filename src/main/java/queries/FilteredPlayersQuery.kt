package queries

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.data.local.SoccerPlayerRepository
import app.melrivex.usecase.MelriVexDependencies
import app.melrivex.usecase.SoccerPlayerItemMapper
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

/**
 * Turns a filter into the rows of the player list: for the current user, the players the filter
 * selects, mapped by SoccerPlayerItemMapper (header row first). No user, no rows.
 * [kind] is the lambda-group index the view model passes; only this query is served.
 */
class FilteredPlayersQuery(private val kind: Int, private val deps: MelriVexDependencies) :
    (SoccerPlayerFilter) -> LiveData<List<Any>> {

    override fun invoke(filter: SoccerPlayerFilter): LiveData<List<Any>> =
        deps.userRepository.userLiveData.switchMap { user ->
            deps.melriVexRepository.localStore.databaseFactory.getDatabase(false)
                .soccerPlayerViewDao()
                .observeMelriVex(SoccerPlayerRepository.buildPlayerQuery(user.id, filter, false))
                .map { players ->
                    @Suppress("UNCHECKED_CAST")
                    SoccerPlayerItemMapper(filter, deps).invoke(players) as List<Any>
                }
        }
}
