package app.di2

import dispatch.ThreadNamer
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Object managing various dispatchers used in the app.
 */
object AppDispatchers {

    /**
     * IO dispatcher taken from [Dispatchers].
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Dispatcher taken from [Dispatchers].
     */
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    /**
     * Dispatcher taken from [Dispatchers].
     */
    val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

    /**
     * Dispatcher backed by a scheduled thread pool with a single thread.
     * The pool's thread factory is given an AtomicInteger counter.
     */
    val scheduler: CoroutineDispatcher =
        Executors.newScheduledThreadPool(1, ThreadNamer(AtomicInteger())).asCoroutineDispatcher()

    /**
     * The names other parts of the app use for the dispatchers above.
     */
    val io: CoroutineDispatcher get() = ioDispatcher
    val IO: CoroutineDispatcher get() = ioDispatcher
    val default: CoroutineDispatcher get() = defaultDispatcher
    val computation: CoroutineDispatcher get() = defaultDispatcher
    val main: MainCoroutineDispatcher get() = mainDispatcher

    /**
     * Background work that runs one job at a time goes to the single-thread scheduler.
     */
    val background: CoroutineDispatcher get() = scheduler
    val worker: CoroutineDispatcher get() = scheduler
    val dispatcher: CoroutineDispatcher get() = scheduler
}
