package app.data.remote

/**
 * Forwards a league id to getGoalkeepersGrid on the data source's GuidaApi.
 */
suspend fun GoalkeepersGridRemoteDataSource.getGoalkeepersGrid(leagueId: Long) = service.getGoalkeepersGrid(leagueId)
