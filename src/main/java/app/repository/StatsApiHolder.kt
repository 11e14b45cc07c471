/*
 * Wraps a DocumentsRemoteDataSource so it can be passed as one dependency.
 */
package app.repository

import app.data.remote.DocumentsRemoteDataSource

class StatsApiHolder(val api: DocumentsRemoteDataSource)
