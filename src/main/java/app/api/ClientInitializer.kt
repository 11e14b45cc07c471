/*
 * Function object that builds the OkHttp client for DocumentiApiFactory's lazy field, reading the
 * owner's context and app_key only when invoked.
 */
package app.api

import okhttp3.OkHttpClient

class ClientInitializer(
    private val owner: DocumentiApiFactory
) : () -> OkHttpClient {
    override fun invoke(): OkHttpClient {
        return OkHttpClientFactory.createClient(
            application = owner.context,
            authToken = owner.config.remoteConfig.getString("app_key")
        )
    }
}
