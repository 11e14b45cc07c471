/*
 * Bridges Play services Tasks to coroutines and maps a Task to a FetchResult. await returns the
 * task itself rather than its result, and it throws the task's exception on failure.
 */
package app.push

import app.result.FetchResult
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.CancellationException

suspend fun <TResult> Task<TResult>.await(): Task<TResult> {
    // fast path
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                this
            }
        } else {
            throw e
        }
    }
    
    // Both listeners check cont.isActive, so the continuation is resumed at most once, by
    // whichever listener fires first.
    return suspendCancellableCoroutine { cont ->
        val completionListener = TaskCompletionListener(this, cont)
        addOnCompleteListener { task -> if (cont.isActive) completionListener.onComplete(task) }
        val failureListener = TaskFailureListener(cont)
        addOnFailureListener { e -> if (cont.isActive) failureListener.onFailure(e) }
    }
}


/**
 * Success carries null. An unfinished or cancelled task without an exception gives Empty.
 */
fun <T> Task<T>.toResult() : FetchResult<*>? {
    return when {
        isSuccessful -> FetchResult.Success(null)
        exception != null -> FetchResult.Failure(exception = exception)
        else -> FetchResult.Empty
    }
}
