/*
 * Bundles the local and remote match-day sources shared by the fetch and store coroutines.
 */
package app.repository

import app.data.local.MatchDaysLocalSource
import app.data.remote.MatchDaysRemoteDataSource

class MatchDaysRepositoryContext(
    val database: MatchDaysLocalSource,
    val service: MatchDaysRemoteDataSource,
)
