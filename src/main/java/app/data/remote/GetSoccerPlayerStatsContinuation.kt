package app.data.remote

/**
 * Forwards a league id to getPlayerStats on the lazily built GuidaApi.
 */
suspend fun SoccerPlayerStatsRemoteDataSource.getSoccerPlayerStats(leagueId: Long) = service.getPlayerStats(leagueId)
