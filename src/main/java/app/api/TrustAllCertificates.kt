/*
 * An X509TrustManager whose client and server checks return without throwing for any chain, so no
 * certificate is rejected. getAcceptedIssuers returns null.
 */
package app.api

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

class TrustAllCertificates : X509TrustManager {
    override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
        // Accepts every client certificate
    }

    override fun checkServerTrusted(chain: Array<X509Certificate?>?, authType: String?) {
        // Accepts every server certificate
    }

    override fun getAcceptedIssuers(): Array<X509Certificate?>? = null
}
