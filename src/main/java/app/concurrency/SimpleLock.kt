/*
 * Minimal locking contract in which each lock call is paired with a matching unlock.
 */
package app.concurrency

interface SimpleLock {
    fun lock()

    fun unlock()
}
