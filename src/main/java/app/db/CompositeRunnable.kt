/*
 * Runs one of several actions picked by kind, casting three untyped arguments to the types its
 * branch needs. Kind 2 passes a Context and two strings to a static call. Every kind above 2
 * delivers an HTTP response to a callback, or a failure if the call was canceled.
 */
package app.db

import android.content.Context
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.ogury.cm.`WebViewGateway$saveParsedConfig$1`
import http.CallAdapter
import http.HttpCallback
import http.HttpResponse
import java.io.IOException

class CompositeRunnable(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Runnable {

    /**
     * Fixes kind at 2, so context, versionTag and payload reach that branch as first, second and
     * third.
     */
    constructor(context: Context, versionTag: String, payload: String) : this(2, context, versionTag, payload)

    override fun run() {
        when (kind) {

            0 -> {
                first as QueryInterceptorDatabase
                second as String
                third as List<*>
                throw NullPointerException()
            }
            1 -> {
                first as AdsMediaSource.a_2
                throw NullPointerException()
            }
            2 -> {
                `WebViewGateway$saveParsedConfig$1`.a((first as Context), (second as String), (third as String))
            }
            else -> {
                val holder = first as CallAdapter.ForwardingCall.ResponseForwarder
                val callback = second as HttpCallback
                val response = third as HttpResponse
                // Cancellation is checked at delivery time, so a call canceled after its response
                // arrived still reports an IOException with message Canceled instead of the
                // response.
                if (holder.outer.delegate.isCanceled()) {
                    callback.onFailure(holder.outer, IOException("Canceled"))
                } else {
                    callback.onResponse(holder.outer, response)
                }
            }

        }
    }
}
