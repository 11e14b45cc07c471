/*
 * Builds an OkHttp client with 20-second connect, read and write timeouts, and a logging
 * interceptor followed by the bearer-token interceptor. On SDK 21 or lower it also sets up TLS: it
 * gets the platform's default X509 trust manager, builds a TLS SSLContext from it, and installs a
 * Tls12SocketFactory wrapper together with that trust manager. Any exception in that branch is
 * logged, and the client is then built with OkHttp's default TLS settings.
 */
package app.api

import android.content.Context
import android.os.Build
import app.logging.Logger
import network.logging.HttpLoggingInterceptor
import network.logging.Tls12SocketFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

object OkHttpClientFactory {
    fun createClient(
        application: Context,
        authToken: String
    ): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            // Interceptors run in the order added, so HttpLoggingInterceptor sees the request before
            // the Authorization header is added.
            addInterceptor(HttpLoggingInterceptor())
            addInterceptor(
                interceptor = AuthInterceptor(apiKey = authToken)
            )
            if (Build.VERSION.SDK_INT <= 21) {
                try {
                    val factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm()
                    ).apply {
                        // A null KeyStore makes the factory use the system's default trusted
                        // certificates.
                        init(null as KeyStore?)
                    }
                    val trustManagers: Array<TrustManager> = factory.trustManagers
                    val trustManager = trustManagers.getOrNull(0)
                    // check throws IllegalStateException unless there is exactly one trust manager
                    // and it is an X509TrustManager. The catch below logs it and leaves TLS
                    // unchanged.
                    check(trustManagers.size == 1 && trustManager is X509TrustManager) {
                        "Unexpected default trust managers:" +
                        trustManagers.contentToString()
                    }
                    val x509TrustManager = trustManager as X509TrustManager
                    SSLContext.getInstance("SSL").init(
                        null,
                        arrayOf<TrustManager>(x509TrustManager),
                        null
                    )
                    val sslContext = SSLContext.getInstance("TLS").apply {
                        init(
                            null,
                            arrayOf<TrustManager>(x509TrustManager),
                            SecureRandom()
                        )
                    }
                    // Passing x509TrustManager with the socket factory keeps OkHttp's chain checks
                    // on the same roots the context was built with.
                    sslSocketFactory(
                        sslSocketFactory = Tls12SocketFactory(sslContext.socketFactory),
                        trustManager = x509TrustManager
                    )
                    val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build()

                    // For HTTPS, specs are tried in list order: TLS 1.2 with modern ciphers first,
                    // then COMPATIBLE_TLS. CLEARTEXT lets plain http URLs through.
                    val specs = ArrayList<ConnectionSpec>()
                    specs.add(spec)
                    specs.add(ConnectionSpec.COMPATIBLE_TLS)
                    specs.add(ConnectionSpec.CLEARTEXT)

                    connectionSpecs(specs)
                } catch (t: Exception) {
                    Logger.error(
                        tag = "OkHttpClient",
                        message = "Error while setting TLS 1.2",
                        t = t
                    )
                }
            }
        }.build()
    }
}
