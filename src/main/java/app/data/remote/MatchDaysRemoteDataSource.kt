/*
 * Exposes a GuidaApi client, created by LazyServiceFactory3 the first time service is read.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class MatchDaysRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE, LazyServiceFactory3(this))
}
