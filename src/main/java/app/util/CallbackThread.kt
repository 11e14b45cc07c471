/*
 * Runs the given block as the thread body once the thread is started.
 */
package app.util

class CallbackThread(private val block: () -> Unit): Thread() {
    override fun run() {
        block()
    }
}
