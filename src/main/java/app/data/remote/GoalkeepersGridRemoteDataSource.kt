/*
 * Exposes a GuidaApi client built on first access by LazyServiceFactory2 from this object's
 * serviceFactory.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class GoalkeepersGridRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE, LazyServiceFactory2(this))
}
