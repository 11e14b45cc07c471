/*
 * Forwards every request with a Bearer Authorization header built from the key given at
 * construction.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response

class AuthInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request = request.newBuilder()
                .headers(
                    headers = request.headers.newBuilder().apply {
                        // add appends rather than replaces, so any Authorization header already on
                        // the request stays alongside this one.
                        add("Authorization", "Bearer $apiKey")
                    }.build()
                ).build()
        )
    }
}
