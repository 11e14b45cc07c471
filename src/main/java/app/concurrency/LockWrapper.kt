/*
 * Adapts a java.util.concurrent Lock to SimpleLock; the no-argument constructor uses a new
 * ReentrantLock, and subclasses cannot override unlock.
 */
package app.concurrency

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class LockWrapper(val lock: Lock) : SimpleLock {

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }

    constructor(): this(ReentrantLock())
}
