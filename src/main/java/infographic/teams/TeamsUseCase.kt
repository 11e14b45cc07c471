package infographic.teams

import api.service.StringCipher
import app.repository.RepositoryBundle
import com.lanrirel.guida.data.local.database.entity.Team

/**
 * Retrieves teams from the repository, resolving their logos with [teamsResourcesService].
 */
class GetTeamsUseCase(
    val repository: RepositoryBundle,
    val teamsResourcesService: StringCipher
) {
    /**
     * Null when the repository has none; otherwise the same instance, with its logo replaced in
     * place.
     */
    suspend fun getFirstTeam(): Team? = repository.getFirstTeam().apply {
        this?.apply { logo = teamsResourcesService.lock(logo) }
    }
}

/**
 * The first stored team, or null when there is none.
 */
private fun RepositoryBundle.getFirstTeam(): Team? = localSource.createTeamDao().getTeam()
