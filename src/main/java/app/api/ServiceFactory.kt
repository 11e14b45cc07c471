package app.api

/**
 * Each implementation binds Retrofit services to its client and a configured base URL.
 */
interface ServiceFactory {
    /**
     * Creates a implementation for the API defined by serviceClass
     */
    fun <T> createService(serviceClass: Class<T>?): T
}
