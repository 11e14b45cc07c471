/*
 * Resumes an await() continuation with the task's failure exception. await() only calls it while
 * the continuation is still active.
 */
package app.push

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal class TaskFailureListener<TResult>(private val continuation: CancellableContinuation<Task<TResult>>) : OnFailureListener {
    
    override fun onFailure(e: Exception) {
        continuation.resumeWithException(e)
    }
}
