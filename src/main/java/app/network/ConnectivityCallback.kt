/*
 * Network callback that passes network availability and network loss on to every listener
 * registered on the NetworkMonitor.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class ConnectivityCallback(val monitor: NetworkMonitor) : ConnectivityManager.NetworkCallback() {
    val handler: Handler = Handler(Looper.getMainLooper())

    // android.net.ConnectivityManager.NetworkCallback
    override fun onAvailable(network: Network) {
        // Posting to the main looper runs listeners on the main thread, whatever thread delivers
        // the callback. The listener list is read when the post runs, not when the callback
        // arrives.
        handler.post {
            for (listener in monitor.listeners) {
                listener.onConnected()
            }
        }
    }


    // android.net.ConnectivityManager.NetworkCallback
    override fun onLost(network: Network) {
        handler.post {
            for (listener in monitor.listeners) {
                listener.onDisconnected()
            }
        }
    }

    companion object {
        const val STATE_IDLE = 0
    }
}
