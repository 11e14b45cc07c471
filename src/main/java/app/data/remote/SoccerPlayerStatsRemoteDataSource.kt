/*
 * Exposes a GuidaApi client built by LazyServiceFactory5 on first read; the delegate takes no
 * lock.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class SoccerPlayerStatsRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE, LazyServiceFactory5(this))
}
