/*
 * Holds a service factory and builds the GuidaApi client only when service is first read.
 */
package app.data.remote

import api.service.GuidaApi
import app.api.ServiceFactory
import datasource.BaseRemoteDataSource

class ArticlesRemoteDataSource(
    val serviceFactory: ServiceFactory
) : BaseRemoteDataSource()
{
    /**
     * NONE mode skips locking, so first access should come from one thread.
     */
    val service: GuidaApi by lazy(LazyThreadSafetyMode.NONE) { serviceFactory.createService(GuidaApi::class.java) }
}
