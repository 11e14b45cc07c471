/*
 * Bridges a Play services task's completion into a suspended coroutine. onComplete logs the
 * outcome under the owning repository's tag, then resumes the waiting continuation with true or
 * false.
 */
package app.repository

import app.logging.Logger
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ActivateCompleteListener<TResult>(
    private val owner: RemoteConfigRepository,
    private val continuation: Continuation<Boolean>,
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val logTag: String
        val message: String
        if (task.isSuccessful) {
            logTag = owner.logTag
            message = "activate completed successfully"
            Logger.debug(logTag, message)
            continuation.resume(true)
        } else {
            logTag = owner.logTag
            // A failure resumes with false rather than with an exception. A null exception shows
            // up as null in the message.
            message = "activate completed with error: ${task.exception?.message}"
            Logger.debug(logTag, message)
            continuation.resume(false)
        }
    }
}
