package ui.lineup

import android.content.Context
import androidx.lifecycle.map
import app.di2.AppDispatchers
import app.list2.ListItem
import app.repository.RemoteConfigRepository
import app.repository.RepositoryBundle
import app.team.items.TeamRecyclableView
import api.service.StringCipher
import com.lanrirel.guida.data.local.database.entity.Team
import kotlinx.coroutines.withContext

class TeamsUseCase(
    val context: Context,
    private val teamRepository: RepositoryBundle,
    private val teamsResourcesService: StringCipher,
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    /**
     * The map passes each Team? through unchanged; a missing team emits null.
     */
    fun teamLiveData(id: Long) = teamRepository.localSource
        .teamDao()
        .getTeam(id)
        .map { number: Team? ->
            number
        }

    suspend fun getTeams(): List<ListItem> {
        // The fetch runs on the IO dispatcher, so getTeams can be called from the main thread.
        val teams = withContext(AppDispatchers.IO) {
            teamRepository.getTeamsCoroutine()
        }

        // Labels keep at most the first three characters of the name, for example "Example"
        // becomes "Exa"; shorter names stay whole.
        return mutableListOf<ListItem>().apply {
            teams.forEach { team ->
                add(
                    TeamRecyclableView(
                        id = team.id,
                        label = team.name.take(3),
                        imageUrl = teamsResourcesService.lock(team.logo)
                    )
                )
            }
        }
    }
}
