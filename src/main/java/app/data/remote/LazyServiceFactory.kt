package app.data.remote

import api.service.DocumentApi

// Creates the document service for its data source on first access.
class LazyServiceFactory(private val owner: DocumentsRemoteDataSource) : Function0<DocumentApi>
{
    /**
     * Reads serviceFactory only when invoked, after the owner has finished constructing.
     */
    override fun invoke() = owner.serviceFactory.createService(DocumentApi::class.java)
}
