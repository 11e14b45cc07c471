package app.data.remote

/**
 * Calls downloadSchemi on the document service, building the service on first use.
 */
suspend fun DocumentsRemoteDataSource.getMantraModuleHeaders() = service.downloadSchemi()
