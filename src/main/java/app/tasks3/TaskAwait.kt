package app.tasks3

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object TaskAwait {

    /**
     * Non-blocking wait for the final result of a [Task].
     *
     *
     * If the [Task] completes successfully this returns the resulting value, but if the Task
     * fails this throws the exception of the [Task], and if the Task is cancelled
     * this throws a [CancellationException].
     *
     * @return the value produced by the given [Task]
     * @throws Exception the exception produced by the given [Task]
     * @throws CancellationException if the [Task] completes in the cancelled state
     */
    suspend fun <T> await(task: Task<T>): T {
        // A task that is already finished is answered without suspending or registering a
        // listener.
        if (task.isComplete) {
            // Same order as ContinuationListener: exception first, then cancelled, then result.
            val e = task.exception
            if (e != null) {
                throw e
            } else if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            } else {
                return task.result
            }
        }

        // The listener runs on whichever thread completes the task. Cancelling the coroutine does
        // not cancel the task.
        return suspendCancellableCoroutine { cont ->
            task.addOnCompleteListener(DirectExecutor, ContinuationListener(cont))
        }
    }

}
