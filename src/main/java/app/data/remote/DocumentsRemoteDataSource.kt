/*
 * Exposes a DocumentApi client, created on first access by LazyServiceFactory reading this
 * object's serviceFactory.
 */
package app.data.remote

import api.service.DocumentApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class DocumentsRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: DocumentApi by lazy(LazyThreadSafetyMode.NONE, LazyServiceFactory(this))
}
