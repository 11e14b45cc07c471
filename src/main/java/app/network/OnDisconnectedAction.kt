/*
 * Function object that calls onDisconnected on every listener of the monitor, in list order.
 */
package app.network

class OnDisconnectedAction(val monitor: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        for (networkListener in monitor.listeners) {
            networkListener.onDisconnected()
        }
    }
}
