/*
 * Reads a single team through the local team DAO; the result may be null.
 */
package app.repository

import com.lanrirel.guida.data.local.database.entity.Team

suspend fun FirstTeamCoroutine(r: RepositoryBundle): Team? {
    return r.localSource.createTeamDao().getTeam()
}
