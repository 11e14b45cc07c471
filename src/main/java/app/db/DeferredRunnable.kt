/*
 * Runs one of several actions picked by kind, which here sits between the two arguments. Kind 1
 * passes a stats object to a listener, and every kind above 1 runs a task and records its outcome
 * on a completion callback.
 */
package app.db

import media.PlaybackStats
import tasks.TaskCompletion

class DeferredRunnable(val first: Any?, val kind: Int, val second: Any?) : Runnable {

    override fun run() {
        when (kind) {

            0 -> {
                first as QueryInterceptorDatabase
                second as String
                throw NullPointerException()
            }
            1 -> {
                val listener = first as com.google.android.exoplayer2.audio.b_2.a_2
                val e = second as PlaybackStats
                // The empty block takes and releases e's monitor, so it waits for any thread
                // holding that lock first.
                synchronized(e) {}
                listener.b.L(e)
            }
            else -> {
                val task = first as Runnable
                val callback = second as TaskCompletion.Callback
                // setResult(null) runs only when run returns normally; any Exception becomes
                // setException, while an Error is not caught.
                try {
                    task.run()
                    (callback as TaskCompletion.CompletionCallback).outer.setResult(null)
                } catch (e: Exception) {
                    (callback as TaskCompletion.CompletionCallback).outer.setException(e)
                }
            }
        }
    }
}
