package billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.repository.UserStateHolder
import app.resources.TeamPlayersLoader
import guide.view.SoccerPlayerView
import infographic2.InfographicViewModel

/**
 * The infographic's players (kind 3, the one the app builds): for a team id, that team's players as
 * the signed-in user sees them, read again whenever the user changes. A null id gives no source.
 */
class PlayersLambda(
    private val kind: Int,
    private val viewModel: InfographicViewModel
) : (Long?) -> LiveData<List<SoccerPlayerView>>? {

    override fun invoke(teamId: Long?): LiveData<List<SoccerPlayerView>>? = teamId?.let {
        val useCase = viewModel.teamRepository
        // The use case's repository is the user holder (DrawableFileEncoder of kind 4).
        (useCase.repository as UserStateHolder).userLiveData.switchMap(TeamPlayersLoader(useCase, it))
    }
}
