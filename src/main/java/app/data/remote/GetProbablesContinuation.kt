package app.data.remote

/**
 * Forwards a league id to getProbable on the data source's GuidaApi.
 */
suspend fun ProbablesRemoteDataSource.getProbables(leagueId: Long) = service.getProbable(leagueId)
