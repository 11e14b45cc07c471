package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.pitch.PitchData
import app.resources.StartersLineupBuilder
import guide.view.SoccerPlayerView
import infographic2.InfographicViewModel

/**
 * The infographic's pitch (kind 1, the one the app builds): the team's probable starters on their
 * module, rebuilt on every change of them. All players belong to one team, so the first one tells
 * which; an empty list gets a LiveData that never holds a value.
 */
class ScopedMapper(
    private val viewModel: InfographicViewModel,
    private val kind: Int
) : (List<SoccerPlayerView>) -> LiveData<PitchData?> {

    override fun invoke(melriVex: List<SoccerPlayerView>): LiveData<PitchData?> =
        if (melriVex.isNotEmpty()) {
            val teamId = melriVex[0].player.teamId
            val userSource = viewModel.userSource
            userSource.playersService.database.db.getDatabase(false)
                .probableStartersDao()
                .getById(teamId)
                .map(StartersLineupBuilder().withMapper(melriVex, teamId, userSource))
        } else {
            MutableLiveData()
        }
}
