/*
 * Creates Retrofit services for the uri_services endpoint, building one OkHttp client lazily and
 * giving it to the injected Retrofit builder on every createService call.
 */
package app.api

import android.content.Context
import okhttp3.OkHttpClient
import app.repository.RemoteConfigRepository
import retrofit2.Retrofit

class ServicesApiFactory(
    val context: Context,
    val builderFactory: Retrofit.Builder,
    val config: RemoteConfigRepository
) : ServiceFactory {
    /**
     * NONE mode does no locking; the client is built on first access, reading app_key then.
     */
    val okHttpClient: Lazy<OkHttpClient> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = { OkHttpClientFactory.createClient(context, config.remoteConfig.getString("app_key")) }
    )

    /**
     * Reconfigures the same builder and rereads the base URL on every call. Retrofit throws if
     * that URL lacks a trailing slash.
     */
    override fun <T> createService(serviceClass: Class<T>?): T {
        return builderFactory.apply {
            val value: OkHttpClient = okHttpClient.value
            client(value)
            baseUrl((config.remoteConfig.getString("uri_services")))
        }.build().create(serviceClass)
    }
}
