/*
 * Function object that calls onConnected on every listener of the monitor, in list order.
 */
package app.network

class OnConnectedAction(val monitor: NetworkMonitor) : () -> Unit {
    override fun invoke() {
        for (networkListener in monitor.listeners) {
            networkListener.onConnected()
        }
    }
}
