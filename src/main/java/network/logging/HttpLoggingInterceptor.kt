/*
 * Logs each OkHttp call as it passes through the chain. It logs the request line, the filtered
 * request headers and up to 20 KB of the request body, then proceeds. After that it logs the
 * status, the filtered response headers and a peek of up to 150 KB of the response body. One
 * StringBuilder is reused for every message: each message is appended, logged, then emptied before
 * the next one. Each header pass sets gzipEncoded, which decides whether the following body is
 * logged or only marked as encoded. Every line goes to Logger.DEFAULT, which forwards it to the
 * app logger under the tag "HTTP".
 */
package network.logging

import okio.Buffer
import okio.BufferedSource
import java.nio.charset.Charset
import java.util.Locale
import app.logging.Logger as AppLogger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.promisesBody

/** Logs HTTP requests and responses, with bodies cut to a maximum size. */
internal class HttpLoggingInterceptor : Interceptor {

    /**
     * Every message of every call goes through this one sink.
     */
    private val logger: Logger = Logger.DEFAULT
    private val charset: Charset = Charset.forName("UTF-8")
    /**
     * A longer request body is logged as its first 20480 bytes only.
     */
    private val maxRequestBodyBytes: Long = 20 * 1024 // 20 KB
    /**
     * At most 153600 bytes of a response body are peeked and logged.
     */
    private val maxResponseBodyBytes: Long = 150 * 1024 // 150 KB
    /**
     * Request header names are lowercased before this check, so "Authorization" or "Cookie" in any
     * case is left out.
     */
    private val omittedRequestHeaders: Set<String> = setOf(
        "authorization",
        "proxy-authorization",
        "cookie",
        "app_key",
    )

    /**
     * The builder is the receiver of with, so the bare append and toString calls act on it;
     * setLength(0) and trimToSize empty it after each log.
     */
    override fun intercept(chain: Interceptor.Chain): Response = with(StringBuilder()) {
        val request: Request = chain.request()

        // The last five digits of the current time in ms, e.g. 1700000012345 gives "12345", tag
        // every line of this call so its lines can be told apart.
        val reqLabel: String = System.currentTimeMillis().toString().takeLast(5)
        append(reqLabel)
        append(" ")
        append(request.method)
        append(" ")
        append(request.url)
        logger.log(toString())
        setLength(0)
        trimToSize()

        val url = request.url
        val segmentsSize = url.pathSegments.size
        // Later lines use a short form: with more than two path segments only the last two are
        // kept, e.g. /api/v1/teams/42 gives "12345 teams/42"; otherwise the full URL is used.
        val urlString =
            if (segmentsSize > 2) "$reqLabel ${url.pathSegments[segmentsSize - 2]}/${url.pathSegments[segmentsSize - 1]}" else "$reqLabel ${request.url}"

        append(urlString)
        append(" request headers: {")

        // Set to true for any Content-Encoding other than "identity" (case ignored), and read
        // before the body is logged.
        var gzipEncoded = false

        var headerKey: String
        var headerValue: String

        request.headers.forEach { header ->
            headerKey = header.first
            headerValue = header.second
            // A header with an empty name or value is skipped entirely.
            if (headerKey.isNotEmpty() && headerValue.isNotEmpty()) {
                // These request names are matched case-sensitively, so only the exact
                // "Content-Encoding" sets the flag, and "Content-Type" is never logged.
                when (headerKey) {
                    "Content-Encoding" -> gzipEncoded = !"identity".equals(headerValue, true)
                    "Content-Type" -> return@forEach
                    else -> if (headerKey.lowercase(Locale.ROOT) !in omittedRequestHeaders) {
                        append("$headerKey: \"$headerValue\", ")
                    }
                }
            }
        }

        append("}")
        logger.log(toString())

        setLength(0)
        trimToSize()

        request.body?.let { requestBody ->
            val contentLength = requestBody.contentLength()
            // An encoded body is not decoded, and a length of -1 (unknown) is not written out;
            // both cases log only a marker.
            if (gzipEncoded) {
                logger.log("$urlString requestBody encoded")
            } else if (contentLength == -1L) {
                logger.log("$urlString requestBody omitted: content length is unknown")
            } else {
                val buff: Buffer = Buffer()
                // The whole body is copied into the buffer, and only the first maxRequestBodyBytes
                // of it are read for the log.
                requestBody.writeTo(buff)
                with(requestBody) {
                    val contentType = contentType()
                    // Uses the charset from Content-Type when present, else UTF-8.
                    val requestCharset = contentType?.charset(charset) ?: charset
                    append("$urlString request body: ${
                        buff.readString(
                            if (buff.size > maxRequestBodyBytes) maxRequestBodyBytes else buff.size,
                            requestCharset
                        )
                    }")
                }
                buff.clear()
                logger.log(toString())
                setLength(0)
                trimToSize()
            }
        }

        // A failure is logged with the short URL form and rethrown, so the caller gets the same
        // exception.
        val response: Response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            logger.log("$urlString HTTP FAILED: $e")
            throw e
        }

        // Reset so the request's encoding does not decide how the response body is handled.
        gzipEncoded = false

        append("$urlString response ")
        append("success: ")
        append(response.isSuccessful)
        append(", code: ")
        append(response.code)

        if (response.message.isNotEmpty()) {
            append(", message: ")
            append(response.message)
        }
        append(", response headers: {")

        // Response names are lowercased with the default locale; names starting with "x" and the
        // listed names are dropped, and the rest are appended.
        response.headers.forEach { header ->
            headerKey = header.first.lowercase(Locale.getDefault())
            headerValue = header.second
            if (headerKey.isNotEmpty() && headerValue.isNotEmpty() && !headerKey.startsWith("x")) {
                when (headerKey) {
                    "content-encoding" -> gzipEncoded = !"identity".equals(headerValue, true)
                    in listOf(
                        "content-type",
                        "app_key",
                        "set-cookie",
                        "expires",
                        "path",
                        "cache-control",
                        "pragma",
                        "server",
                        "last-modified",
                        "vary",
                        "connection",
                        "via",
                    ) -> return@forEach

                    else -> append("$headerKey: \"$headerValue\", ")
                }
            }
        }
        append("}")
        logger.log(toString())
        setLength(0)
        trimToSize()

        // A 304 from the network logs a not-modified line; no promised body (e.g. a HEAD request)
        // logs nothing; an encoded body logs only a marker.
        if (response.networkResponse != null && response.networkResponse!!.code == 304) {
            logger.log("$urlString body response not modified")
        } else if (!response.promisesBody()) {
            // Nothing to log: the response carries no body
        } else if (gzipEncoded) {
            logger.log("$urlString body response encoded")
        } else {
            response.body?.let { it ->
                val source: BufferedSource = it.source()
                // Fills the body's own buffer with up to maxResponseBodyBytes; reading the clone
                // leaves that buffer, and so the body, unread for the caller.
                source.request(maxResponseBodyBytes)
                val buff: Buffer = source.buffer.clone()
                with(it) {
                    val contentType = contentType()
                    val requestCharset = contentType?.charset(charset) ?: charset
                    append(
                        "$urlString response body: ${
                            buff.readString(
                                if (buff.size <= maxResponseBodyBytes) buff.size else maxResponseBodyBytes,
                                requestCharset
                            )
                        }"
                    )
                }
                buff.clear()
                logger.log(toString())
                setLength(0)
                trimToSize()
            }
        }
        // Returned with its body still unconsumed.
        response
    }

    /**
     * Sink for the finished lines.
     */
    interface Logger {
        fun log(message: String)

        companion object LoggerHolder {
            val DEFAULT: Logger = object : Logger {
                override fun log(message: String) {
                    AppLogger.info("HTTP", message)
                }
            }
        }
    }
}
