/*
 * Broadcast receiver that checks the active network on each broadcast and calls exactly one of its
 * two actions, onConnected or onDisconnected.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkReceiver(
    onConnected: OnConnectedAction,
    onDisconnected: OnDisconnectedAction
) : BroadcastReceiver() {
    val onConnected: () -> Unit = onConnected
    val onDisconnected: () -> Unit = onDisconnected

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // From API 24 the active network's capabilities are used. Null capabilities, or a
        // transport other than wifi, cellular or ethernet, falls through to onDisconnected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.getNetworkCapabilities(manager.activeNetwork)?.run {
                if (
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) {
                    onConnected()
                    return
                }
            }
        } else when (manager.activeNetworkInfo?.isConnected) {
            true -> {
                onConnected()
                return
            }
            else -> Unit
        }
        onDisconnected()
    }
}
