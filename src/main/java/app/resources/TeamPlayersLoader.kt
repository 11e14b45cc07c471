package app.resources

import androidx.lifecycle.LiveData
import app.image.DrawableFileEncoder
import app.repository.SoccerPlayerSources
import com.lanrirel.guida.data.local.database.entity.User
import guide.view.SoccerPlayerView

/**
 * For the signed-in user, the players of one team as the user sees them (lists, notes, ratings),
 * read from the player sources of the use case (DrawableFileEncoder of kind 4).
 */
class TeamPlayersLoader(
    private val useCase: DrawableFileEncoder,
    private val teamId: Long
) : (User) -> LiveData<List<SoccerPlayerView>> {

    override fun invoke(user: User): LiveData<List<SoccerPlayerView>> =
        (useCase.second as SoccerPlayerSources).localStore.databaseFactory
            .getDatabase(false).soccerPlayerViewDao().observeByUserAndTeam(user.id, teamId)
}
