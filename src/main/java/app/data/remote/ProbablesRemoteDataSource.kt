/*
 * Exposes a GuidaApi client, created without locking by LazyServiceFactory4 the first time service
 * is read.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class ProbablesRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE, LazyServiceFactory4(this))
}
