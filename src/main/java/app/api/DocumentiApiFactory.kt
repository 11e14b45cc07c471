/*
 * Creates Retrofit services for the documents API. The first createService call builds the OkHttp
 * client through ClientInitializer, and later calls reuse it. Each call reconfigures the same
 * injected builder with that client and the current base URL.
 */
package app.api

import android.content.Context
import okhttp3.OkHttpClient
import app.repository.RemoteConfigRepository
import retrofit2.Retrofit

class DocumentiApiFactory(
    val context: Context,
    val builderFactory: Retrofit.Builder,
    val config: RemoteConfigRepository
) : ServiceFactory {
    val okHttpClient: Lazy<OkHttpClient> = lazy(
        mode = LazyThreadSafetyMode.NONE,
        initializer = ClientInitializer(this)
    )

    override fun <T> createService(serviceClass: Class<T>?): T {
        return builderFactory.apply {
            val value: OkHttpClient = okHttpClient.value
            client(value)
            // Retrofit rejects a base URL that does not end in a slash, so the remote value must
            // end with one.
            baseUrl((config.remoteConfig.getString("uri_resources_documenti")))
        }.build().create(serviceClass)
    }
}
