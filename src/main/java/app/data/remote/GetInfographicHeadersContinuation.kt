package app.data.remote

/**
 * Calls downloadTitolari on the document service, building the service on first use.
 */
suspend fun DocumentsRemoteDataSource.getInfographicHeaders() = service.downloadTitolari()
