/*
 * Returns false when there is no active network, and true when it is connected or connecting.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.annotation.SuppressLint

@SuppressLint(value = ["MissingPermission"])
fun Context.isNetworkConnected(): Boolean =
    (getSystemService("connectivity") as ConnectivityManager)
        .activeNetworkInfo.run { this != null && isConnectedOrConnecting }
