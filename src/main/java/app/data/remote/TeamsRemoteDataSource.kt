/*
 * Keeps a serviceFactory and builds its GuidaApi client with an inline lambda on the first read of
 * service.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class TeamsRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE) { serviceFactory.createService(GuidaApi::class.java) }
}
