/*
 * Holds the listener list that ConnectivityCallback, OnConnectedAction and OnDisconnectedAction
 * iterate. It also keeps the context and nullable slots for a receiver and a callback.
 */
package app.network

import android.content.Context

class NetworkMonitor {
    var receiver: NetworkReceiver? = null
    var callback: ConnectivityCallback? = null
    val context: Context
    val listeners: ArrayList<Listener> = ArrayList<Listener>()

    interface Listener {
        fun onConnected()

        fun onDisconnected()
    }

    constructor(paramContext: Context) {
        this.context = paramContext
    }
}
