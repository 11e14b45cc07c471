/*
 * Maps a team id to that team observed through the team DAO and converted by InfographicMapper
 * case 0; a null id yields null.
 */
package infographic2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import infographic.teams.TeamResultMapper as InfographicMapper

class TeamLiveDataMapper(private val viewModel: InfographicViewModel): (Long?) -> LiveData<Any?>? {
    override fun invoke(id: Long?): LiveData<Any?>? = id?.let { teamId ->
        with(viewModel) {
            with(infographicSource) {
                repository.localSource.createTeamDao().observeById(teamId).map(InfographicMapper(0, this))
            }
        }
    }
}
