/*
 * Wraps a ServiceFactory and builds its GuidaApi client once, on the first read of service.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class SoccerPlayerRemoteSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE) { serviceFactory.createService(GuidaApi::class.java) }
}
