package app.data.remote

/**
 * Suspends while fetching articles for one league through the lazily created GuidaApi.
 */
suspend fun ArticlesRemoteDataSource.getArticles(leagueId: Long) = service.getArticles(leagueId)
