/*
 * Resumes a suspended coroutine when a Play services Task completes, turning failure, cancellation
 * and success into the matching continuation call.
 */
package app.tasks3

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationListener<TResult>(
    val continuation: CancellableContinuation<TResult>,
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val e = task.exception
        if (e != null) {
            continuation.resumeWithException(e)
        } else {
            // Checked only after the exception, so a failed task never reaches cancel; task.result
            // is read only on success.
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(task.result)
            }
        }
    }
}
