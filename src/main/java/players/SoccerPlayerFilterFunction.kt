package players

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.data.local.SoccerPlayerRepository
import app.melrivex.usecase.MelriVexDependencies
import app.melrivex.usecase.SoccerPlayerItemMapper
import com.lanrirel.guida.data.local.database.entity.User
import com.lanrirel.guida.ui.features.melrivex.model.SoccerPlayerFilter

/**
 * For one user, the rows of the player list that filter selects (see queries.FilteredPlayersQuery,
 * which switches to it on every user change). [kind] is the lambda-group index.
 */
class SoccerPlayerFilterFunction(
    private val deps: MelriVexDependencies,
    private val kind: Int,
    private val filter: SoccerPlayerFilter,
) : (User) -> LiveData<List<Any>> {

    override fun invoke(user: User): LiveData<List<Any>> =
        deps.melriVexRepository.localStore.databaseFactory.getDatabase(false)
            .soccerPlayerViewDao()
            .observeMelriVex(SoccerPlayerRepository.buildPlayerQuery(user.id, filter, false))
            .map { players ->
                @Suppress("UNCHECKED_CAST")
                SoccerPlayerItemMapper(filter, deps).invoke(players) as List<Any>
            }
}
