package app.data.remote

/**
 * Suspends while downloadCalendario runs on the document service and takes no league id.
 */
suspend fun DocumentsRemoteDataSource.getCalendarHeaders() = service.downloadCalendario()
