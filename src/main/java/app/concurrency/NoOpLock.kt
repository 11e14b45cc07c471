/*
 * SimpleLock whose lock and unlock do nothing, usable where no exclusion is wanted.
 */
package app.concurrency

object NoOpLock : SimpleLock {

    override fun lock() { }

    override fun unlock() { }
}
