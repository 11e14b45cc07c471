/*
 * Lazy initializer for ProbablesRemoteDataSource that returns a GuidaApi from the owner's
 * serviceFactory.
 */
package app.data.remote

import api.service.GuidaApi

class LazyServiceFactory4(private val owner: ProbablesRemoteDataSource) : Function0<GuidaApi>
{
    override fun invoke() = owner.serviceFactory.createService(GuidaApi::class.java)
}
