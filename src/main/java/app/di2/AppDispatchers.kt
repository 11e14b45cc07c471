package app.di2

import dispatch.CoroutineDispatcher
import dispatch.DefaultDispatcher
import dispatch.DispatcherSource
import dispatch.ThreadNamer
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import loader.DefaultSource
import scheduling.IoDispatcher
import scheduling.MainDispatcher

/**
 * Object managing various dispatchers used in the app.
 */
object AppDispatchers {

    /**
     * IO dispatcher taken from [DispatcherSource].
     */
    val ioDispatcher: IoDispatcher = DispatcherSource.io

    /**
     * Dispatcher taken from [DefaultSource].
     */
    val defaultDispatcher: DefaultDispatcher = DefaultSource.instance

    /**
     * Dispatcher taken from [DispatcherSource].
     */
    val mainDispatcher: MainDispatcher = DispatcherSource.main

    /**
     * Dispatcher backed by a scheduled thread pool with a single thread.
     * The pool's thread factory is given an AtomicInteger counter.
     */
    val scheduler: CoroutineDispatcher = CoroutineDispatcher(
        Executors.newScheduledThreadPool(1, ThreadNamer(AtomicInteger()))
    )
}
