/*
 * Lazy initializer whose invoke asks the owner's serviceFactory for a GuidaApi service.
 */
package app.data.remote

import api.service.GuidaApi

class LazyServiceFactory2(private val owner: GoalkeepersGridRemoteDataSource) : Function0<GuidaApi>
{
    override fun invoke() = owner.serviceFactory.createService(GuidaApi::class.java)
}
