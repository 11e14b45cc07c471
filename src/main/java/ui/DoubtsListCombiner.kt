/*
 * Builds a team's doubts list as a function of a team and its players: it opens a database query
 * for the team's doubt records and maps each emission through a mapper built from those players.
 */
package ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.lanrirel.guida.data.local.database.entity.Team
import app.db.ResourcePair
import app.list2.ListItem
import app.repository.ProbablesRepositoryContext
import app.resources.TeamDoubtsMapper
import api.service.StringCodec
import guide.view.SoccerPlayerView

class DoubtsListCombiner(private val primary: ResourcePair) : (Team?, List<*>) -> LiveData<List<ListItem>> {

    override fun invoke(team: Team?, ownPlayers: List<*>): LiveData<List<ListItem>> {
        // A null team throws here, before any database access.
        val teamId: Long = team!!.id
        val repository = (primary.primary as ProbablesRepositoryContext)
            .database.db.getDatabase(false).doubtDao()
        val teamWithProbablesLiveData = repository.observeById(
                teamId
            )
        @Suppress("UNCHECKED_CAST")
        val playerMap = TeamDoubtsMapper(primary.secondary as StringCodec).mapDoubts(ownPlayers as List<SoccerPlayerView>)
        // The mapper is created once per call, so every emission of this query is mapped against
        // the same player list.
        return teamWithProbablesLiveData.map(playerMap)
    }
}
