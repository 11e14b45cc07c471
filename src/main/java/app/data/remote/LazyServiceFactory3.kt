/*
 * Supplies the lazy delegate for MatchDaysRemoteDataSource; invoke reads serviceFactory from the
 * owner only when called.
 */
package app.data.remote

import api.service.GuidaApi

class LazyServiceFactory3(private val owner: MatchDaysRemoteDataSource) : Function0<GuidaApi>
{
    override fun invoke() = owner.serviceFactory.createService(GuidaApi::class.java)
}
