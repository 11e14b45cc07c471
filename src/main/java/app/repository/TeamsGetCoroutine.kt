/*
 * Returns every team stored locally through the team DAO.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.Team

suspend fun TeamsGetCoroutine(r: RepositoryBundle): List<Team> {
    return r.localSource.createTeamDao().getAll()
}
