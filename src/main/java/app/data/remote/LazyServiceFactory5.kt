/*
 * Builds the GuidaApi for SoccerPlayerStatsRemoteDataSource from the owner's serviceFactory when
 * its lazy delegate first reads it.
 */
package app.data.remote

import api.service.GuidaApi

class LazyServiceFactory5(private val owner: SoccerPlayerStatsRemoteDataSource) : Function0<GuidaApi>
{
    override fun invoke() = owner.serviceFactory.createService(GuidaApi::class.java)
}
