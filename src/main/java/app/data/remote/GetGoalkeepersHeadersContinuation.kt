package app.data.remote

/**
 * Suspends on downloadGriglia; the first call also creates the document service.
 */
suspend fun DocumentsRemoteDataSource.getGoalkeepersHeaders() = service.downloadGriglia()
