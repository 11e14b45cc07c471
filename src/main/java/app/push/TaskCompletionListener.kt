/*
 * Resumes an await() continuation when the task completes. It resumes with the completed task, or
 * with the stored task's exception if there is one. await() passes the same task to both.
 */
package app.push

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class TaskCompletionListener<TResult>(private val task: Task<TResult>, private val continuation: CancellableContinuation<Task<TResult>>) : OnCompleteListener<TResult> {
    
    override fun onComplete(it: Task<TResult>) {
        val e = task.exception
        if (e == null) {
            continuation.resume(it)
        } else {
            continuation.resumeWithException(e)
        }
    }
}
