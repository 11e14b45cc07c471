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
    /** The remote config the team home menu reads its season label from. */
    val configRepository: RemoteConfigRepository get() = remoteConfigRepository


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

    /**
     * The team with this id; the view models call the use case with the id.
     */
    operator fun invoke(id: Long) = teamLiveData(id)
}

private fun app.data.local.TeamRepository.teamDao() = createTeamDao()

/**
 * The team with this id, followed by the database.
 */
private fun app.database.dao.TeamDao.getTeam(id: Long) = observeById(id)

/**
 * All the stored teams.
 */
private fun RepositoryBundle.getTeamsCoroutine(): List<Team> = localSource.createTeamDao().getAll()

/**
 * A team row under the names [TeamsUseCase.getTeams] uses.
 */
private fun TeamRecyclableView(id: Long, label: String, imageUrl: String) = TeamRecyclableView(id, label, imageUrl)
