/*
 * Pairs the local team source with the remote source for team operations.
 */
package app.repository

import app.data.local.TeamRepository
import app.data.remote.ArticlesRemoteDataSource

class RepositoryBundle(val localSource: TeamRepository, val remoteSource: ArticlesRemoteDataSource)
