/*
 * Bundles the local and remote probables sources shared by the fetch and store coroutines.
 */
package app.repository

import app.data.local.ProbablesLocalSource
import app.data.remote.ProbablesRemoteDataSource

class ProbablesRepositoryContext(
    val database: ProbablesLocalSource,
    val service: ProbablesRemoteDataSource,
)
