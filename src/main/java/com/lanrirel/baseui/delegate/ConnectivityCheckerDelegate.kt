/*
 * Reports network connectivity changes while a lifecycle is between start and stop. The start and
 * stop handlers register and unregister one shared default-network callback. Its availability and
 * loss events pass through onConnectivityChanged, which uses lastConnected to decide what reaches
 * connectivityLiveData.
 */
package com.lanrirel.baseui.delegate

import android.net.ConnectivityManager
import android.net.Network
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

class ConnectivityCheckerDelegate() : LifecycleObserver {

    private val connectivityLiveData = MutableLiveData<Boolean?>()

    private var lastConnected: Boolean? = null

    private lateinit var connectivityManager: ConnectivityManager

    // The first state is emitted only when offline; afterwards every change is emitted.
    private fun onConnectivityChanged(isConnected: Boolean?) {

        if (lastConnected == null && isConnected == false) {

            connectivityLiveData.postValue(isConnected)

        } else if (lastConnected != null && lastConnected != isConnected) {
            connectivityLiveData.postValue(isConnected)
        }

        // The state is recorded even when nothing was posted, so a first online report only sets
        // the baseline. For example, null then true posts nothing, and a later false posts false.
        lastConnected = isConnected
    }

    /**
     * Lazy creation gives one callback instance, so unregisterNetworkCallback receives the same
     * object that was registered.
     */
    private val networkCallback by lazy {
        object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                onConnectivityChanged(true)
            }

            override fun onLost(network: Network) {
                onConnectivityChanged(false)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun startMonitoringConnectivity() {
        // Paired with the ON_STOP unregistration; each start must be matched by a stop before
        // registering again.
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopMonitoringConnectivity() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
