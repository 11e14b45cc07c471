package app.data.remote

/**
 * Passes a league id to the service's getCalendar call and returns its result unchanged.
 */
suspend fun MatchDaysRemoteDataSource.getMatchDays(leagueId: Long) = service.getCalendar(leagueId)
