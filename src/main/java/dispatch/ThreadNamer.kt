package dispatch

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Names each thread of a pool with the next value of [counter]; the threads are daemons, so an
 * idle pool does not keep the process alive.
 */
class ThreadNamer(private val counter: AtomicInteger) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, "scheduler-${counter.incrementAndGet()}").apply { isDaemon = true }
}
